/*
 * Bundles the result filter and file manager that ExportResultsUseCase hands to the repository
 * export.
 */
package app.journal.io

import app.files.FileManager
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter

data class ExportParams(
    val filter: TestResultFilter,
    val manager: FileManager,
) {
    override fun toString(): String = "Parameters(filter=$filter, manager=$manager)"
}
