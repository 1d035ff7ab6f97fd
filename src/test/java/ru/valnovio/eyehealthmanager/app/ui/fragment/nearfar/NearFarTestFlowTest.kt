/*
 * Robolectric tests of the near/far test flow, driven by FlowDriver from the info screen through
 * the test and answer screens to the result. One test answers both eyes, then checks both the
 * saved NearFarTestResult and the texts on the result screen. The other test checks that leaving
 * the test asks for confirmation first and saves nothing. The click helper runs frames after each
 * click so navigation settles before the next check.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar

import android.widget.RadioGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver.Companion.CANCEL
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver.Companion.CONFIRM
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.answer.NearFarAnswerFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info.NearFarInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result.NearFarResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.test.NearFarTestFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult

@RunWith(RobolectricTestRunner::class)
class NearFarTestFlowTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun answersForBothEyesAreSavedAndShownOnTheResult() {
        val app = startTest()
        // Moves from the test screen to the answer screen.
        app.click(R.id.button093)
        val answer = app.screen() as NearFarAnswerFragment

        answer.choose(R.id.radioGroup203, NearFarAnswerType.MYOPIA)
        app.click(R.id.button09a)
        // Only the left eye is answered, so moving on is refused and the answer screen stays.
        assertTrue("next waits for both eyes", app.screen() is NearFarAnswerFragment)

        answer.choose(R.id.radioGroup204, NearFarAnswerType.NORMAL)
        app.click(R.id.button09a)
        // Saving and navigation finish asynchronously, so this waits for the result screen to
        // appear.
        app.runUntil { app.screen() is NearFarResultFragment }

        val saved = app.savedResults().single() as NearFarTestResult
        // Left and right are compared as one pair, so swapped eyes fail too.
        assertEquals(NearFarAnswerType.MYOPIA to NearFarAnswerType.NORMAL, saved.resultLeftEye to saved.resultRightEye)
        val result = app.screen()!!.requireView()
        assertEquals("Left eye: short-sighted (myopia)", result.text(R.id.textView291))
        assertEquals("Right eye: normal", result.text(R.id.textView295))

        // Back from the result screen returns to the main screen.
        app.back()
        assertTrue(app.screen() is MainFragment)
    }

    @Test
    fun exitAsksFirstAndLeavesOnlyWhenConfirmed() {
        val app = startTest()
        // Back on the test screen opens a confirmation dialog instead of leaving.
        app.back()
        assertTrue(app.dialogShown())
        app.clickDialogButton(CANCEL)
        // Cancel keeps the user on the test screen.
        assertTrue(app.screen() is NearFarTestFragment)

        // imageView0a9 raises the same confirmation.
        app.click(R.id.imageView0a9)
        app.clickDialogButton(CONFIRM)
        assertTrue(app.screen() is MainFragment)
        // Confirming leaves the flow but keeps the activity running.
        assertFalse(app.activity.isFinishing)
        assertTrue(app.savedResults().isEmpty())
    }

    /**
     * Opens the near/far test and checks that the info screen comes first and that button0a0 leads
     * to the test screen.
     */
    private fun startTest() = FlowDriver().apply {
        openTest(TestType.NEAR_FAR)
        assertTrue(screen() is NearFarInfoFragment)
        click(R.id.button0a0)
        assertTrue(screen() is NearFarTestFragment)
    }

    private fun FlowDriver.click(id: Int) {
        screen()!!.requireView().findViewById<android.view.View>(id).performClick()
        runFrames()
    }

    private fun android.view.View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    private fun NearFarAnswerFragment.choose(groupId: Int, answer: NearFarAnswerType) {
        // The radio button is found by a tag equal to the enum constant's name, so the layout's
        // tags must match NearFarAnswerType names exactly.
        requireView().findViewById<RadioGroup>(groupId).findViewWithTag<android.view.View>(answer.name).performClick()
    }
}
