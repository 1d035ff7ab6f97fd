package app.info

/** A library's name and version. */
data class VersionEntry(val name: String, val version: String)
