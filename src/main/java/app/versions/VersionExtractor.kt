package app.versions

/** Which version value to read: 23 target SDK, 24 min SDK, 25 device form factor, else installer. */
class VersionExtractor(val kind: Int)
