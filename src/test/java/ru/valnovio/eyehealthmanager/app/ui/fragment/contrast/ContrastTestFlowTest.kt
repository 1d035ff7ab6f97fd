/*
 * Plays the contrast test by reading the figure's rotation and tapping either the matching answer
 * or the opposite one. It then checks the delta that is shown and saved. Each right answer moves
 * on through ContrastTestPresenter.DELTAS, and a wrong one ends the test at the last delta
 * recognised. startTest opens the test from its info screen, and assertResult waits for the result
 * screen before reading it.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.contrast.test.ContrastTestPresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.info.ContrastInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result.ContrastResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.test.ContrastTestFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult

@RunWith(RobolectricTestRunner::class)
class ContrastTestFlowTest {
    /**
     * Index i must be the answer for a rotation of i * 90 degrees, since answer() indexes this
     * list by the rotation divided by 90.
     */
    private val answerIds = listOf(R.id.imageView08a, R.id.imageView092, R.id.imageView099, R.id.imageView0ac)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun allRightAnswersReachTheSmallestDeltaWhichIsSavedAndShown() {
        val app = startTest()
        // One right answer per delta runs through the whole list, ending at its last entry.
        repeat(ContrastTestPresenter.DELTAS.size) { answer(app, right = true) }

        assertResult(app, ContrastTestPresenter.DELTAS.last(), R.string.contrast_result_normal)
    }

    @Test
    fun aWrongAnswerEndsTheTestAtTheLastDeltaRecognised() {
        val app = startTest()
        repeat(3) { answer(app, right = true) }
        answer(app, right = false)

        // Three right answers recognise DELTAS[0] to DELTAS[2]. The wrong fourth answer stops the
        // test there, so DELTAS[2] is shown and saved.
        assertResult(app, ContrastTestPresenter.DELTAS[2], R.string.contrast_result_reduced)
    }

    private fun startTest(): FlowDriver = FlowDriver().apply {
        openTest(TestType.CONTRAST)
        (screen() as ContrastInfoFragment).requireView().findViewById<View>(R.id.button0a0).performClick()
        runFrames()
    }

    /** Taps the answer the figure's rotation shows, or the one opposite it. */
    private fun answer(app: FlowDriver, right: Boolean) {
        val view = (app.screen() as ContrastTestFragment).requireView()
        // For example, a rotation of 270 degrees gives 3 and a rotation of 90 gives 1.
        val shown = (view.findViewById<View>(R.id.imageView147).rotation / 90f).toInt()
        // The wrong answer is the opposite direction. For shown 3, (3 + 2) % 4 is 1.
        view.findViewById<View>(answerIds[if (right) shown else (shown + 2) % 4]).performClick()
        app.runFrames()
    }

    private fun assertResult(app: FlowDriver, delta: Int, messageId: Int) {
        val view = app.awaitScreen(ContrastResultFragment::class.java).requireView()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.contrast_result_delta, delta), view.findViewById<TextView>(R.id.textView291).text)
        assertEquals(context.getString(messageId), view.findViewById<TextView>(R.id.textView295).text)
        // single() also fails if the run saved more or fewer than one result.
        val saved = app.savedResults().single()
        assertTrue(saved is ContrastTestResult && saved.recognizedContrast == delta)
    }
}
