/*
 * Test helper that launches AppActivity with frames paused and clears the start dialog. It then
 * lets a test tap through screens and dialogs, with each action followed by runFrames so
 * transitions finish. screen reads the fragment in the main flow's navigation container. runUntil
 * and awaitScreen wait for work on other threads, and savedResults reads the journal from the Koin
 * context the app started.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.journal.JournalRepository
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests.TestsFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import java.time.Duration

/** Drives the app from its launcher activity through a test's screens. */
class FlowDriver {
    val activity: AppActivity

    init {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFrames()
        // Dismisses whatever dialog the launch left showing, if any, so taps reach the main
        // screen.
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    /** Opens [type]'s first screen with a tap on its row in the Tests tab. */
    fun openTest(type: TestType) {
        val tests = screen()!!.childFragmentManager.findFragmentByTag("TESTS") as TestsFragment
        val list = tests.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The position is the enum's ordinal, so this relies on the Tests list showing one row per
        // TestType in declaration order. The row must already be laid out, or the !! throws.
        list.findViewHolderForAdapterPosition(type.ordinal)!!.itemView.performClick()
        runFrames()
    }

    /** The screen on top of the main flow. */
    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    /**
     * 30 steps of 20 ms, 600 ms of clock in all.
     */
    fun runFrames() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Runs frames until [done] holds, while work on other threads finishes. */
    fun runUntil(done: () -> Boolean) {
        // Makes at most 100 tries, each a 20 ms real sleep for other threads followed by 600 ms of
        // frames, then gives up with AssertionError.
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            runFrames()
        }
        throw AssertionError("condition not reached")
    }

    /** Runs frames until [screenClass] is shown, while the journal saves on its own thread. */
    fun <T : Fragment> awaitScreen(screenClass: Class<T>): T {
        runUntil { screenClass.isInstance(screen()) }
        return screenClass.cast(screen())
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()
    }

    fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        runFrames()
    }

    fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    /**
     * Blocks the test thread on the suspending repository call.
     */
    fun savedResults(): List<TestResult> = runBlocking {
        GlobalContext.get().get<JournalRepository>()
            .getTestResults(TestResultPagingParameters(10, 0, TestResultFilter(false, 0, 0, false, emptyList())))
    }

    companion object {
        /**
         * Button constants to pass to clickDialogButton.
         */
        const val CONFIRM = DialogInterface.BUTTON_POSITIVE
        const val CANCEL = DialogInterface.BUTTON_NEGATIVE
    }
}
