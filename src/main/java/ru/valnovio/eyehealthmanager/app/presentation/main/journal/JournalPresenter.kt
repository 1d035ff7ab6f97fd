package ru.valnovio.eyehealthmanager.app.presentation.main.journal

import android.net.Uri
import app.journal.JournalRepository
import app.journal.io.DeleteAllResultsUseCase
import app.journal.io.DeleteResultUseCase
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import usecase.UseCaseResult

/**
 * The journal tab: the saved results that pass the filter, newest first, read a page at a time
 * and read again whenever the journal changes; the filter itself; deleting results.
 */
@InjectViewState
class JournalPresenter : BasePresenter<JournalView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    private val clock: Clock by inject()
    private val deleteResult: DeleteResultUseCase by inject()
    private val deleteAllResults: DeleteAllResultsUseCase by inject()

    private var filter = defaultFilter()
    private var filterVisible = false
    private var data: List<TestResult> = emptyList()
    private var loading: Job? = null

    override fun onFirstViewAttach() {
        load()
        presenterScope.launch {
            repository.events.collect { if (it !is Uri) load() }
        }
    }

    fun changeFilterVisibility() {
        filterVisible = !filterVisible
        viewState.showFilter(filterVisible, filter)
    }

    /** Keeps [type]'s results in the list or leaves them out; either way the list is by type. */
    fun selectType(type: TestType, selected: Boolean) = changeFilter(
        filter.copy(
            filterByType = true,
            selectedTestTypes = TestType.entries.filter { if (it == type) selected else it in filter.selectedTestTypes },
        )
    )

    fun changeFilterByDate(enabled: Boolean) = changeFilter(filter.copy(filterByDate = enabled))

    fun changeFilterByType(enabled: Boolean) = changeFilter(filter.copy(filterByType = enabled))

    /** Lists the results from the start of [date] on; the date filter turns on. */
    fun selectDateFrom(date: LocalDate) = changeFilter(filter.copy(filterByDate = true, dateFrom = date.startMillis()))

    /** Lists the results up to the end of [date]; the date filter turns on. */
    fun selectDateTo(date: LocalDate) =
        changeFilter(filter.copy(filterByDate = true, dateTo = date.plusDays(1).startMillis() - 1))

    fun clearFilter() = changeFilter(defaultFilter())

    fun deleteResult(result: TestResult) {
        presenterScope.launch { deleteResult.executeCatchingWith(result.id).reportError() }
    }

    fun deleteAllResults() {
        presenterScope.launch { deleteAllResults.executeCatching().reportError() }
    }

    private fun changeFilter(newFilter: TestResultFilter) {
        filter = newFilter
        if (filterVisible) viewState.showFilter(true, filter)
        load()
    }

    private fun load() {
        loading?.cancel()
        loading = presenterScope.launch {
            viewState.showProgress(true, false, data.isEmpty())
            try {
                val results = ArrayList<TestResult>()
                var page = 0
                do {
                    val next = repository.getTestResults(TestResultPagingParameters(PAGE_SIZE, page++, filter))
                    results += next
                } while (next.size == PAGE_SIZE)
                data = results
                viewState.showErrorView(false, null)
                viewState.populateData(results, filter)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewState.showErrorView(true, e.message)
            } finally {
                viewState.showProgress(false, false, true)
            }
        }
    }

    private fun UseCaseResult.reportError() = error?.let { viewState.showErrorView(true, it.message) }

    /** No filter on; its dates, for when one is turned on, are the last 30 days. */
    private fun defaultFilter(): TestResultFilter {
        val today = LocalDate.now(clock.withZone(ZoneId.systemDefault()))
        return TestResultFilter(
            false, today.minusDays(30).startMillis(), today.plusDays(1).startMillis() - 1, false, TestType.entries
        )
    }

    private fun LocalDate.startMillis() = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private companion object {
        const val PAGE_SIZE = 100
    }
}
