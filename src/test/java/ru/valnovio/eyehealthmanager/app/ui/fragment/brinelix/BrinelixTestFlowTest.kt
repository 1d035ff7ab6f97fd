/*
 * Drives the Brinelix test through its screens under Robolectric: info, test, a confirm dialog,
 * the per-eye answer screen, then the result. The arm's length and screen density are written to
 * the default shared preferences before the driver is built, so the test screen sizes its scale to
 * a known height. Small FlowDriver extensions find views on the current screen, click them and run
 * frames, read text, and turn saved results into left/right answer pairs. Each test ends by
 * stopping Koin, so the next test's app start finds no Koin context left over.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix

import android.content.Context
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
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver.Companion.CONFIRM
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.answer.BrinelixAnswerFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info.BrinelixInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result.BrinelixResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.test.BrinelixTestFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType.ANOMALY
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType.OK
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult

@RunWith(RobolectricTestRunner::class)
class BrinelixTestFlowTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bothEyesAnsweredSavesThePairAndShowsItOnTheResult() {
        RuntimeEnvironment.getApplication().let {
            // The "_preferences" suffix names the default preferences file, so the app reads these
            // values as its settings. commit writes them synchronously, before the driver is
            // created.
            it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("ARMS_LENGTH", 1000).putFloat("DOTS_PER_MILLIMETER", 10f).commit()
        }
        val app = FlowDriver()
        app.openTest(TestType.BRINELIX)
        assertTrue(app.screen() is BrinelixInfoFragment)
        app.click(R.id.button0a0)
        assertTrue(app.screen() is BrinelixTestFragment)
        // 1000 mm away the scale is 1000 * 100 / 5000 = 20 mm high, at 10 dots per mm.
        assertEquals(200, app.view(R.id.imageView14e).layoutParams.height)

        app.click(R.id.button093)
        app.clickDialogButton(CONFIRM)
        assertTrue(app.screen() is BrinelixAnswerFragment)

        app.click(R.id.radioButtonLeftOk)
        app.click(R.id.button09a)
        // One answered eye is not enough. Pressing next with only the left eye set keeps the
        // answer screen and saves nothing.
        assertTrue("next waits for both eyes", app.screen() is BrinelixAnswerFragment)
        assertTrue(app.savedResults().isEmpty())

        app.click(R.id.radioButtonRightAnomaly)
        app.click(R.id.button09a)
        // The result screen is awaited with runUntil rather than checked at once, because saving
        // and moving to it can take more than one round of frames.
        app.runUntil { app.screen() is BrinelixResultFragment }
        // Left was marked OK and right Anomaly, so the single saved pair is OK to ANOMALY. The two
        // result texts must agree with it.
        assertEquals(listOf(OK to ANOMALY), app.savedPairs())
        assertEquals("Left eye: Normal", app.text(R.id.textView291))
        assertEquals("Right eye: Anomaly", app.text(R.id.textView295))

        // Back on the answers, a changed answer replaces the saved pair rather than adding one.
        app.back()
        app.click(R.id.radioButtonRightOk)
        app.click(R.id.button09a)
        app.runUntil { app.screen() is BrinelixResultFragment }
        assertEquals(listOf(OK to OK), app.savedPairs())
    }

    /**
     * Looks the view up on the current screen. The !! fails the test if no screen is shown.
     */
    private fun FlowDriver.view(id: Int): View = screen()!!.requireView().findViewById(id)

    private fun FlowDriver.click(id: Int) {
        view(id).performClick()
        // Running frames after each click lets the click's navigation and state changes settle
        // before the next check.
        runFrames()
    }

    private fun FlowDriver.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Casts every saved result to BrinelixTestResult, so a result of any other type fails with a
     * ClassCastException.
     */
    private fun FlowDriver.savedPairs() = savedResults().map { (it as BrinelixTestResult).let { r -> r.resultLeftEye to r.resultRightEye } }
}
