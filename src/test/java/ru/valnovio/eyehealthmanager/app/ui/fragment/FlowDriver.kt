package ru.valnovio.eyehealthmanager.app.ui.fragment

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.journal.JournalRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.App
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import java.time.Duration

/** Drives the app from its launcher activity through a test's screens. */
class FlowDriver {
    val activity: AppActivity

    init {
        // An earlier test in this JVM may have left its Koin running, bound to its own Application.
        stopKoin()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFrames()
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    /** Opens [type]'s first screen from the main screen, as its row in the Tests tab does. */
    fun openTest(type: TestType) {
        (screen() as MainFragment).openTest(type)
        runFrames()
    }

    /** The screen on top of the main flow. */
    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    fun runFrames() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Runs frames until [done] holds, while work on other threads finishes. */
    fun runUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            runFrames()
        }
        throw AssertionError("condition not reached")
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

    fun savedResults(): List<TestResult> = runBlocking {
        GlobalContext.get().get<JournalRepository>()
            .getTestResults(TestResultPagingParameters(10, 0, TestResultFilter(false, 0, 0, false, emptyList())))
    }

    companion object {
        const val CONFIRM = DialogInterface.BUTTON_POSITIVE
        const val CANCEL = DialogInterface.BUTTON_NEGATIVE
    }
}
