/*
 * Returns the test history source's getTestResults result for the given paging parameters,
 * unchanged.
 */
package app.journal

import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters

suspend fun fetchTestResultPage(
    repository: JournalRepository,
    parameters: TestResultPagingParameters,
) = repository.testHistoryDataSource.getTestResults(parameters)
