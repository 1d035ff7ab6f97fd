/*
 * Runs the colour-perception test from its info screen to its result, giving a "different" or
 * "same" answer for each of COLOR_PAIRS. It then checks the result texts and the single saved
 * record. startTest opens the test and taps start, answer taps one of two buttons and runs frames,
 * and assertResult waits for the result screen before reading it. The expected counts come from
 * COLOR_PAIRS itself, so changing the pairs in the presenter changes what these tests expect.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.test.ColorPerceptionTestPresenter.Companion.COLOR_PAIRS
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.info.ColorPerceptionInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result.ColorPerceptionResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.test.ColorPerceptionTestFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult

@RunWith(RobolectricTestRunner::class)
class ColorPerceptionTestFlowTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyPairRecognisedGivesAllOfAll() {
        val app = startTest()
        val view = app.screen()!!.requireView()
        // The first pair's two colours are read back from the two swatches' ColorDrawable
        // backgrounds. This checks that the screen starts at COLOR_PAIRS[0].
        assertEquals(COLOR_PAIRS[0].first, (view.findViewById<View>(R.id.imageView14a).background as ColorDrawable).color)
        assertEquals(COLOR_PAIRS[0].second, (view.findViewById<View>(R.id.imageView14c).background as ColorDrawable).color)
        // A pair counts as different exactly when its two colours differ, so answering this way
        // recognises every pair.
        COLOR_PAIRS.forEach { (first, second) -> answer(app, different = first != second) }

        assertResult(app, COLOR_PAIRS.size, R.string.color_perception_result_normal)
    }

    @Test
    fun alwaysAnsweringDifferentMissesTheFourControlPairs() {
        val app = startTest()
        COLOR_PAIRS.forEach { _ -> answer(app, different = true) }

        // Answering "different" every time fails exactly the pairs whose colours match. The test
        // expects four such pairs, which gives size minus 4 and the slightly reduced message.
        assertResult(app, COLOR_PAIRS.size - 4, R.string.color_perception_result_slightly_reduced)
    }

    private fun startTest(): FlowDriver = FlowDriver().apply {
        openTest(TestType.COLOR_PERCEPTION)
        (screen() as ColorPerceptionInfoFragment).requireView().findViewById<View>(R.id.button0a0).performClick()
        runFrames()
    }

    private fun answer(app: FlowDriver, different: Boolean) {
        val view = (app.screen() as ColorPerceptionTestFragment).requireView()
        // button094 answers "different" and button0b1 answers "same".
        view.findViewById<View>(if (different) R.id.button094 else R.id.button0b1).performClick()
        app.runFrames()
    }

    private fun assertResult(app: FlowDriver, recognizedCount: Int, messageId: Int) {
        val view = app.awaitScreen(ColorPerceptionResultFragment::class.java).requireView()
        val context = RuntimeEnvironment.getApplication()
        val allCount = COLOR_PAIRS.size
        // The count text is built from the same format resource with the expected numbers, so only
        // the numbers are under test, not the wording.
        assertEquals(
            context.getString(R.string.color_perception_result_count, recognizedCount, allCount),
            view.findViewById<TextView>(R.id.textView291).text,
        )
        assertEquals(context.getString(messageId), view.findViewById<TextView>(R.id.textView295).text)
        // Id and timestamp are zeroed before comparing, since only the counts are fixed by the
        // test. The list form also checks that exactly one result was saved.
        assertEquals(listOf(ColorPerceptionTestResult(0, 0, recognizedCount, allCount)),
            app.savedResults().map { (it as ColorPerceptionTestResult).copy(id = 0, timestamp = 0) })
    }
}
