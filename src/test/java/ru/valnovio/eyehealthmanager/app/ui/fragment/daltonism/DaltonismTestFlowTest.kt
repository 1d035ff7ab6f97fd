/*
 * Runs the colour-blindness test from a launched AppActivity, with its own helpers to find the
 * current screen, run frames and read the journal. openTest pauses the Choreographer, builds the
 * activity, and taps the daltonism row on the Tests tab and then the info's start button.
 * answerAllPlates then answers DaltonismPlates in order and records where each right answer was
 * placed. assertResult polls for the result screen, checks the error count and anomaly name, and
 * reads the single saved DaltonismTestResult from the JournalRepository held by Koin. The activity
 * field is set only by openTest, so every helper that uses it must run after it.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.journal.JournalRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.info.DaltonismInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result.DaltonismResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test.DaltonismTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import test.daltonism.plates.DaltonismPlate
import test.daltonism.plates.DaltonismPlates
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DaltonismTestFlowTest {
    private lateinit var activity: AppActivity
    /**
     * Casting each plate to DaltonismPlate fails when the test instance is created if the list
     * holds any other kind.
     */
    private val plates = DaltonismPlates.plates.map { it as DaltonismPlate }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun allRightAnswersGiveNoErrorsAndNoneAndTheResultIsSaved() {
        // Variant 0 of each plate is its right answer, so picking it everywhere makes no errors.
        val rightPositions = answerAllPlates { 0 }

        // The right answer does not always sit on the same button.
        assertTrue(rightPositions.toSet().size > 1)
        assertResult(0, DaltonismAnomalyType.NONE)
    }

    @Test
    fun typicalProtanopiaAnswersGiveProtanopia() {
        // Each plate is answered with the first answer listed for protanopia in its
        // dichromacyAnswers. getValue throws if a plate has no such entry.
        answerAllPlates { it.dichromacyAnswers.getValue(DaltonismAnomalyType.PROTANOPIA).first() }

        assertResult(19, DaltonismAnomalyType.PROTANOPIA)
    }

    @Test
    fun theHelpDialogsCloseLeavesTheTestUnsaved() {
        val test = openTest()
        // imageView0a9 opens the help dialog, whose title must be the test's about text.
        test.requireView().findViewById<ImageView>(R.id.imageView0a9).performClick()
        runFrames()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.daltonism_test_about), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)

        // The help dialog's positive button leaves the test: the main screen comes back and the
        // journal stays empty.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFrames()
        assertTrue(currentScreen() is MainFragment)
        assertEquals(emptyList<Any>(), savedResults())
    }

    /** Opens the test from the app's start: Tests tab, the daltonism row, the info's start button. */
    private fun openTest(): DaltonismTestFragment {
        // Pausing the Choreographer ties frame callbacks to the main looper's clock, which
        // runFrames advances, so each step of the flow is driven explicitly.
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFrames()
        val main = currentScreen() as MainFragment
        val list = main.childFragmentManager.findFragmentByTag("TESTS")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // The Tests list is in TestType order, so a type's ordinal is its row position. The view
        // holder exists only if that row has been laid out.
        list.findViewHolderForAdapterPosition(TestType.DALTONISM.ordinal)!!.itemView.performClick()
        runFrames()
        val info = currentScreen() as DaltonismInfoFragment
        info.requireView().findViewById<Button>(R.id.button0a0).performClick()
        runFrames()
        return currentScreen() as DaltonismTestFragment
    }

    /**
     * Answers each plate with its variant [pick] (an index into the plate's variants), checking the
     * plate's image is shown; returns the button position the right answer had on each plate.
     */
    private fun answerAllPlates(pick: (DaltonismPlate) -> Int): List<Int> {
        val view = openTest().requireView()
        val buttons = listOf(R.id.button0ad, R.id.button0ae, R.id.button0af, R.id.button0b0).map { view.findViewById<Button>(it) }
        // For each plate, checks that imageView14e's drawable was created from the plate's image
        // resource before the plate is answered.
        return plates.map { plate ->
            assertEquals(plate.imageResId, shadowOf(view.findViewById<ImageView>(R.id.imageView14e).drawable).createdFromResId)
            val texts = buttons.map { it.text.toString() }
            // The button is found by its text, since the variants sit on the four buttons in an
            // order that varies. If no button shows the variant, indexOf gives -1 and the lookup
            // throws.
            val button = buttons[texts.indexOf(activity.getString(plate.variants[pick(plate)]))]
            assertTrue(button.isEnabled)
            button.performClick()
            runFrames()
            // Returns where variant 0, the right answer, stood among the buttons on this plate.
            texts.indexOf(activity.getString(plate.variants[0]))
        }
    }

    private fun assertResult(errorsCount: Int, type: DaltonismAnomalyType) {
        // Polls up to 100 times, sleeping 10 ms and running frames each time, so the result screen
        // has about one second of wall time to appear. The lines below fail if it did not.
        repeat(100) { if (currentScreen() !is DaltonismResultFragment) Thread.sleep(10).also { runFrames() } }
        val view = currentScreen()!!.requireView()
        assertEquals(activity.getString(R.string.daltonism_result_errors, errorsCount), view.findViewById<TextView>(R.id.textView291).text)
        // The anomaly label is the daltonism_anomaly_types array entry at the type's ordinal, so
        // that array's order must follow DaltonismAnomalyType.
        assertEquals(activity.resources.getStringArray(R.array.daltonism_anomaly_types)[type.ordinal], view.findViewById<TextView>(R.id.textView295).text)
        val saved = savedResults().single() as DaltonismTestResult
        assertEquals(errorsCount to type, saved.errorsCount to saved.anomalyType)
    }

    /**
     * Reads up to 10 results from offset 0, with both of the filter's flags false, blocking until
     * the repository answers.
     */
    private fun savedResults() = runBlocking {
        GlobalContext.get().get<JournalRepository>()
            .getTestResults(TestResultPagingParameters(10, 0, TestResultFilter(false, 0, 0, false, emptyList())))
    }

    /**
     * The current screen is the fragment in the navigation container nested inside the fragment in
     * the activity's container. It is null while either container is empty.
     */
    private fun currentScreen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    /**
     * Sixty idles of 20 ms advance the main looper by 1.2 s of clock time on each call.
     */
    private fun runFrames() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
