/*
 * Runs the daltonism plate test. answers grows by one plate-relative index per selection and
 * doubles as the position in plates. order maps the shuffled buttons back to variant indices. The
 * last answer scores the test, saves it and replaces the screen with the result.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.test

import app.journal.JournalRepository
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result.DaltonismResultFragment
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import test.daltonism.plates.DaltonismPlate
import test.daltonism.plates.DaltonismPlates

/**
 * Walks through the plates: each is shown with its four answers in a new random order, and the
 * answer picked is kept as the plate's own index (0 is the right one). After the last plate the
 * result is saved and shown.
 */
@InjectViewState
class DaltonismTestPresenter : BasePresenter<DaltonismTestView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    /**
     * Every entry of DaltonismPlates.plates must be a DaltonismPlate; otherwise the cast throws
     * when the presenter is created.
     */
    private val plates = DaltonismPlates.plates.map { it as DaltonismPlate }
    private val answers = mutableListOf<Int>()

    /** For each answer shown, in order, its index in the current plate. */
    private var order = listOf(0, 1, 2, 3)

    override fun onFirstViewAttach() {
        showPlate()
    }

    fun onVariantSelect(index: Int) {
        // Once every plate has an answer, further taps are ignored while the save runs.
        if (answers.size == plates.size) return
        // The tapped position is translated through order. With order [2, 0, 3, 1], tapping
        // position 1 stores 0, the right answer.
        answers += order[index]
        if (answers.size < plates.size) showPlate() else finish()
    }

    fun onHelpClick() {
        viewState.showHelpDialog()
    }

    fun onBackPressed() {
        viewState.routerExit()
    }

    fun close() {
        viewState.routerExit()
    }

    private fun showPlate() {
        val plate = plates[answers.size]
        // Shuffles the plate's variant indices so the right answer changes place between plates.
        // order must be set before populateData, because onVariantSelect reads it.
        order = plate.variants.indices.shuffled()
        viewState.populateData(plate.imageResId, order.map(plate.variants::get), answers.size * 100 / plates.size)
    }

    private fun finish() {
        // Any answer other than the plate's index 0 counts as an error.
        val errorsCount = answers.count { it != 0 }
        // A type scores a plate in one of two ways. If the plate has a dichromacy list for the
        // type, it scores when the list contains the answer. Otherwise it scores when anomalyReads
        // (true if absent) equals whether the answer was right. So a plate marked false for a type
        // and answered 2 scores for that type.
        val resultType = anomalyType()
        viewState.setProgress(true, false)
        presenterScope.launch {
            try {
                repository.saveTestResult(DaltonismTestResult(0, repository.clock.millis(), errorsCount, resultType))
            } finally {
                viewState.setProgress(false, true)
            }
            viewState.routerReplaceScreen(
                ScreenFactory.getFragmentScreen(
                    DaltonismResultFragment::class,
                    "ERRORS_COUNT" to errorsCount,
                    "RESULT_TYPE" to resultType,
                ),
            )
        }
    }

    /**
     * The type whose answers agree with the user's on the most plates: NONE reads every plate
     * right, a dichromacy gives the answers a plate lists for it, and an anomaly reads right the
     * plates its flag marks and no others. A tie goes to the type listed first, so to the more
     * severe grade.
     */
    private fun anomalyType(): DaltonismAnomalyType = DaltonismAnomalyType.entries.maxBy { type ->
        plates.indices.count { i ->
            plates[i].dichromacyAnswers[type]?.contains(answers[i])
                ?: ((plates[i].anomalyReads[type] ?: true) == (answers[i] == 0))
        }
    }
}
