/*
 * Runs the colour perception test as a small state machine. position walks through COLOR_PAIRS,
 * each answer may add to recognizedCount, and the last answer starts an asynchronous save followed
 * by navigation. The view gets each pair together with a progress percent, and setProgress
 * brackets the save.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.test

import app.journal.JournalRepository
import java.time.Clock
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result.ColorPerceptionResultFragment
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult

/**
 * The colour perception test. It shows the pairs of [COLOR_PAIRS] one at a time, two colours side
 * by side (close shades, or one colour twice as a control), and the user answers whether they
 * differ: a right answer ("different" for two shades, "the same" for a control) counts the pair as
 * recognised. After the last pair the result (pairs recognised of all) is saved to the journal, and
 * the result screen takes the test's place.
 */
@InjectViewState
class ColorPerceptionTestPresenter : BasePresenter<ColorPerceptionTestView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    private val clock: Clock by inject()

    /**
     * Index of the pair on screen. When it reaches COLOR_PAIRS.size, the test is done.
     */
    private var position = 0
    private var recognizedCount = 0

    override fun onFirstViewAttach() {
        showPair()
    }

    fun onAnswer(different: Boolean) {
        // Taps after the last pair, while the save may still be running, are ignored, so the
        // result is saved only once.
        if (position == COLOR_PAIRS.size) return
        // A pair counts when the answer matches whether its colours differ. For a control pair,
        // the answer false gives false == false, which scores a point.
        if (different == (COLOR_PAIRS[position].first != COLOR_PAIRS[position].second)) recognizedCount++
        if (++position < COLOR_PAIRS.size) showPair() else finish()
    }

    private fun showPair() {
        val (color1, color2) = COLOR_PAIRS[position]
        // Progress is the integer percent of pairs already answered: with 16 pairs, position 5
        // gives 500 / 16 = 31.
        viewState.populateData(color1, color2, position * 100 / COLOR_PAIRS.size)
    }

    private fun finish() {
        val allCount = COLOR_PAIRS.size
        // The progress is shown before the save starts and cleared in finally, so a save that
        // throws still clears it.
        viewState.setProgress(true, false)
        presenterScope.launch {
            try {
                repository.saveTestResult(ColorPerceptionTestResult(0, clock.millis(), recognizedCount, allCount))
            } finally {
                viewState.setProgress(false, true)
            }
            // Reached only when the save returns normally. The counts go to the result screen as
            // arguments under these keys.
            viewState.routerReplaceScreen(
                ScreenFactory.getFragmentScreen(
                    ColorPerceptionResultFragment::class,
                    "RECOGNIZED_COUNT" to recognizedCount,
                    "ALL_COUNT" to allCount,
                ),
            )
        }
    }

    /**
     * Hex literals above Int.MAX_VALUE are Long in Kotlin. toInt keeps the low 32 bits, giving the
     * signed Int colour values that populateData receives. Pairs whose two values are equal are
     * the controls.
     */
    companion object {
        /** Pairs of close shades of one hue each, and controls of one colour twice (ARGB). */
        val COLOR_PAIRS = listOf(
            0xFFF44336 to 0xFFE57373,
            0xFF4CAF50 to 0xFF66BB6A,
            0xFF4CAF50 to 0xFF4CAF50,
            0xFF2196F3 to 0xFF42A5F5,
            0xFFFFEB3B to 0xFFFFF176,
            0xFF9C27B0 to 0xFFAB47BC,
            0xFFFF9800 to 0xFFFFA726,
            0xFF795548 to 0xFF8D6E63,
            0xFFFF9800 to 0xFFFF9800,
            0xFF009688 to 0xFF26A69A,
            0xFFE91E63 to 0xFFEC407A,
            0xFF607D8B to 0xFF78909C,
            0xFF9CCC65 to 0xFF9CCC65,
            0xFF8BC34A to 0xFF9CCC65,
            0xFF3F51B5 to 0xFF5C6BC0,
            0xFF42A5F5 to 0xFF42A5F5,
        ).map { (first, second) -> first.toInt() to second.toInt() }
    }
}
