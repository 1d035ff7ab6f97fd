package ru.valnovio.eyehealthmanager.app.presentation.main.journal

import android.net.Uri
import app.journal.JournalRepository
import app.journal.io.DeleteAllResultsUseCase
import app.journal.io.DeleteResultUseCase
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.journal.backup.ExportJournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.journal.restore.ImportJournalFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import usecase.UseCaseResult
import utils.defaultFilter
import utils.from
import utils.select
import utils.to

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

    private var filter = defaultFilter(clock)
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
    fun selectType(type: TestType, selected: Boolean) = changeFilter(filter.select(type, selected))

    fun changeFilterByDate(enabled: Boolean) = changeFilter(filter.copy(filterByDate = enabled))

    fun changeFilterByType(enabled: Boolean) = changeFilter(filter.copy(filterByType = enabled))

    fun selectDateFrom(date: LocalDate) = changeFilter(filter.from(date))

    fun selectDateTo(date: LocalDate) = changeFilter(filter.to(date))

    fun clearFilter() = changeFilter(defaultFilter(clock))

    fun openBackup() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(ExportJournalFragment::class))

    fun openRestore() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(ImportJournalFragment::class))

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

    private companion object {
        const val PAGE_SIZE = 100
    }
}
