/*
 * Keeps the analysis parameters in one field that every change replaces and shows again through
 * update. Approve loads the results in the chosen days, takes the day part of the latest acuity
 * result if asked, runs the acuity analysis and either opens its result or reports too little
 * data. Dates are epoch milliseconds in the clock's zone, from the first millisecond of the start
 * day to the last of the end day.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters

import app.journal.JournalRepository
import app.journal.analyseAcuityResults
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.result.AnalysisResultFragment
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisParameters
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisType
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult

/**
 * What to analyse: the acuity results alone or with the other tests' results, the option to keep
 * to the day part of the latest acuity result, and the days (the last month at first). The
 * analysis needs two results of one eye in the range.
 */
@InjectViewState
class AnalysisParametersPresenter : BasePresenter<AnalysisParametersView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    private val clock: Clock by inject()

    /**
     * Set by onFirstViewAttach; the click handlers copy it, so they need it set first.
     */
    private lateinit var parameters: AnalysisParameters

    override fun onFirstViewAttach() {
        val today = LocalDate.now(clock)
        // For today D the range runs from the start of D minus one month to one millisecond before
        // D plus one day, so today counts whole.
        update(AnalysisParameters(AnalysisType.ACUITY_ONLY, false, startOf(today.minusMonths(1)), startOf(today.plusDays(1)) - 1))
    }

    fun onAcuityOnlyClick() = update(parameters.copy(analysisType = AnalysisType.ACUITY_ONLY))

    fun onConsolidatedReportClick() = update(parameters.copy(analysisType = AnalysisType.CONSOLIDATED_REPORT))

    fun onOptionClick(checked: Boolean) = update(parameters.copy(optionEnabled = checked))

    /**
     * Shows the dates of the parameters passed in, not of the stored ones.
     */
    fun onDateFromClick(parameters: AnalysisParameters) = viewState.showDatePicker(parameters.dateFrom, true)

    fun onDateToClick(parameters: AnalysisParameters) = viewState.showDatePicker(parameters.dateTo, false)

    /** The range starts at the start of [date], or ends at its end. */
    fun onDateSelected(date: LocalDate, isDateFrom: Boolean) = update(
        if (isDateFrom) parameters.copy(dateFrom = startOf(date)) else parameters.copy(dateTo = startOf(date.plusDays(1)) - 1)
    )

    fun onApproveClick() {
        viewState.setProgress(true, false)
        presenterScope.launch {
            val acuityOnly = parameters.analysisType == AnalysisType.ACUITY_ONLY
            val filter = TestResultFilter(true, parameters.dateFrom, parameters.dateTo, acuityOnly, listOf(TestType.ACUITY))
            val results = repository.getTestResults(TestResultPagingParameters(Int.MAX_VALUE, 0, filter))
            // Results come newest first
            val dayPart = if (parameters.optionEnabled) results.filterIsInstance<AcuityTestResult>().firstOrNull()?.dayPart else null
            val result = analyseAcuityResults(results, dayPart, !acuityOnly)
            viewState.setProgress(false, true)
            // Two points for either eye are enough; with at most one point per eye the message is
            // shown instead.
            if (result.leftEye.points.size >= 2 || result.rightEye.points.size >= 2) {
                viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(AnalysisResultFragment::class, "RESULT" to result))
            } else {
                viewState.showNotEnoughDataMessage()
            }
        }
    }

    fun onCloseClick() = viewState.routerExit()

    fun onBackPressed() = viewState.routerExit()

    private fun update(parameters: AnalysisParameters) {
        this.parameters = parameters
        viewState.populateData(parameters)
    }

    /**
     * Midnight of the date in the clock's zone, as epoch milliseconds; zone and clock both come
     * from the injected Clock.
     */
    private fun startOf(date: LocalDate): Long = date.atStartOfDay(clock.zone).toInstant().toEpochMilli()
}
