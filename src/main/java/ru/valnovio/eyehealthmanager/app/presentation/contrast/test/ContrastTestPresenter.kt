/*
 * Runs the contrast test as a staircase. step indexes DELTAS, direction holds the figure's random
 * heading, and onDirectionSelected either advances or ends the test. Ending sets finished and
 * saves the result in presenterScope behind a progress indicator. It then replaces the screen with
 * the result.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.test

import app.journal.JournalRepository
import java.time.Clock
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result.ContrastResultFragment
import ru.valnovio.eyehealthmanager.domain.model.common.Direction
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult

/**
 * The contrast test. Each step shows a figure pointing in a random [Direction] on a grey
 * background ([BACKGROUND_ALPHA]), the figure darker than the background by the step's delta, and
 * the user names the direction. The deltas fall through [DELTAS] (percent of full contrast) while
 * the answers are right. The test ends at the first wrong answer, with the last delta recognised
 * ([NONE_RECOGNIZED] when the first step is missed), or after the smallest delta, with that delta.
 * The result is saved to the journal, and the result screen takes the test's place.
 */
@InjectViewState
class ContrastTestPresenter : BasePresenter<TestView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    private val clock: Clock by inject()

    private var step = 0
    private var direction = Direction.UP
    /**
     * Set once the result is fixed. Later taps are ignored while the save runs, so only one result
     * is saved.
     */
    private var finished = false

    override fun onFirstViewAttach() {
        showStep()
    }

    fun onDirectionSelected(selected: Direction) {
        if (finished) return
        when {
            // The previous step's delta is the last one recognised. A wrong answer at step 3
            // (delta 20) gives DELTAS[2], which is 30.
            selected != direction -> finish(if (step == 0) NONE_RECOGNIZED else DELTAS[step - 1])
            // Pre-increment: a right answer at step 10 (delta 1) makes step 11, the list size, so
            // the test ends with 1.
            ++step == DELTAS.size -> finish(DELTAS.last())
            else -> showStep()
        }
    }

    private fun showStep() {
        // A new random direction is drawn each step, and it may repeat the previous one.
        direction = Direction.entries.random()
        // Delta 15 is sent as 0.15f. Progress is the integer percent of steps passed: step 5 of 11
        // gives 45.
        viewState.populateData(direction, BACKGROUND_ALPHA, DELTAS[step] / 100f, step * 100 / DELTAS.size)
    }

    private fun finish(recognizedDelta: Int) {
        finished = true
        viewState.setProgress(true, false)
        presenterScope.launch {
            try {
                repository.saveTestResult(ContrastTestResult(0, clock.millis(), recognizedDelta))
            } finally {
                viewState.setProgress(false, true)
            }
            // Reached only after a save that returns normally. If it throws, the finally above has
            // already cleared the progress, and this navigation is skipped.
            viewState.routerReplaceScreen(
                ScreenFactory.getFragmentScreen(ContrastResultFragment::class, "RECOGNIZED_DELTA" to recognizedDelta),
            )
        }
    }

    companion object {
        const val BACKGROUND_ALPHA = 0.5f
        val DELTAS = listOf(50, 40, 30, 20, 15, 10, 7, 5, 3, 2, 1)

        /** The result when not even the first, largest delta was recognised: full contrast. */
        const val NONE_RECOGNIZED = 100
    }
}
