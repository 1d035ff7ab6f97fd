/*
 * On first attach it saves a result that still has id 0, then loads every acuity result, analyses
 * them and shows them together with this result. Toggling dynamic corrections reruns the load and
 * analysis, passing this result's day part or null. Close and Analysis only send router commands
 * to the view.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.result

import app.journal.JournalRepository
import app.journal.analyseAcuityResults
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.parameters.AnalysisParametersFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ui.main.actions.DialogActionHandler

/**
 * An acuity result with the analysis of the acuity results so far. A result fresh from the test
 * (id 0) is saved first. With dynamic corrections on, only the results taken in the same day part
 * as this one are analysed.
 */
@InjectViewState
class AcuityResultPresenter(private var result: AcuityTestResult) : BasePresenter<AcuityResultView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    /**
     * Off at first, so the first analysis covers results from every day part.
     */
    private var applyDynamicCorrections = false

    override fun onFirstViewAttach() {
        presenterScope.launch {
            if (result.id == 0L) {
                viewState.setProgress(true, false)
                try {
                    // result is a var so the copy with the saved id can take its place; a save
                    // that throws leaves the id at 0.
                    result = result.copy(id = repository.saveTestResult(result))
                } catch (e: Exception) {
                    DialogActionHandler(e, 4, this@AcuityResultPresenter)("Saving the acuity result failed")
                }
                viewState.setProgress(false, true)
            }
            // Called after the save, so a saved result is among those analysed.
            showResult()
        }
    }

    fun onDynamicCorrectionsClick(apply: Boolean) {
        applyDynamicCorrections = apply
        // Each toggle queries the repository again instead of reusing the last list.
        presenterScope.launch { showResult() }
    }

    fun onCloseClick() = viewState.routerExit()

    fun onAnalysisClick() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(AnalysisParametersFragment::class))

    private suspend fun showResult() {
        val filter = TestResultFilter(false, 0, 0, true, listOf(TestType.ACUITY))
        // A page of Int.MAX_VALUE results at offset 0 fetches every match in one call.
        val results = repository.getTestResults(TestResultPagingParameters(Int.MAX_VALUE, 0, filter))
        val dayPart = if (applyDynamicCorrections) result.dayPart else null
        viewState.populateData(result, analyseAcuityResults(results, dayPart, false), applyDynamicCorrections)
    }

    object ResultSaving {
        object ErrorHandler {
            /** Logs a failed save under [label]; the result is shown unsaved. */
            fun handle(exception: Exception, presenter: AcuityResultPresenter, label: String): Any? {
                // Writes the label, the result's timestamp and the exception's text to the
                // Crashlytics log; being nested, the object can read the private result.
                FirebaseCrashlytics.getInstance().log("$label (${presenter.result.timestamp}): $exception")
                return null
            }
        }
    }
}
