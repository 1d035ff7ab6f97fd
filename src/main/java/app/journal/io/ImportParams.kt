/*
 * Carries the source folder Uri and file manager for ImportResultsUseCase.
 */
package app.journal.io

import android.net.Uri
import app.files.FileManager

data class ImportParams(
    val importFolderUri: Uri,
    val manager: FileManager,
) {
    override fun toString(): String = "Parameters(importFolderUri=$importFolderUri, manager=$manager)"
}
