/*
 * Export outcome; exportFolderUri is null when no folder was returned.
 */
package app.journal.io

import android.net.Uri

data class ExportResult(
    val exportFolderUri: Uri?,
) {
    override fun toString(): String = "Result(exportFolderUri=$exportFolderUri)"
}
