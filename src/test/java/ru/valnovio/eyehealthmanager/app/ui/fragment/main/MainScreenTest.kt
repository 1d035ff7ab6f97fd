/*
 * Checks the app's main screen as launched from AppActivity: the tests list and back navigation,
 * the bottom tabs, the first-start and update dialogs, and the dialogs MainFragment shows after an
 * import or export. startApp builds a fresh activity each time, tearing down the one before, and
 * runs frames so the splash hands over to MainFragment. currentScreen and runFrames reach the
 * nested navigation container and advance the paused Choreographer through the main looper. The
 * repository is taken from Koin's global context, which tearDown stops after each test.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.journal.JournalRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings.SettingsFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests.TestsFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info.NearFarInfoFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Kept so that a second startApp in one test can pause, stop and destroy the earlier activity
     * first.
     */
    private var controller: ActivityController<AppActivity>? = null
    private lateinit var activity: AppActivity

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tappingATestOpensItsFirstScreenAndBackReturnsToTheMainScreenBeforeLeaving() {
        val main = startApp()
        val tests = main.childFragmentManager.findFragmentByTag("TESTS") as TestsFragment
        val list = tests.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list has one row per TestType entry.
        assertEquals(TestType.entries.size, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(TestType.NEAR_FAR.ordinal)!!.itemView.performClick()
        runFrames()
        assertTrue(currentScreen() is NearFarInfoFragment)

        // The first back press leaves the test for the main screen and keeps the activity. Only a
        // second press, from the main screen, finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()
        assertTrue(currentScreen() is MainFragment)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachTabShowsItsFragment() {
        val main = startApp()
        // A tab's fragment counts as shown only if it exists and is not hidden, so a tab that was
        // added and then hidden reads as null.
        fun shown(tag: String): Fragment? = main.childFragmentManager.findFragmentByTag(tag)?.takeUnless { it.isHidden }

        // The tab switches are asserted without runFrames, so each switch must be complete when
        // performClick returns.
        main.binding.navbarItemJournal.performClick()
        assertTrue(shown("JOURNAL") is JournalFragment)
        assertEquals(null, shown("TESTS"))
        assertTrue(main.binding.navbarItemJournal.isSelected)

        main.binding.navbarItemSettings.performClick()
        assertTrue(shown("SETTINGS") is SettingsFragment)
        assertEquals(null, shown("JOURNAL"))

        main.binding.navbarItemTests.performClick()
        assertTrue(shown("TESTS") is TestsFragment)
        // Selecting Tests clears the Settings item's selection.
        assertFalse(main.binding.navbarItemSettings.isSelected)
    }

    @Test
    fun firstStartGreetsAndAnUpdateShowsWhatChanged() {
        startApp()
        // On a first start, the latest dialog is the welcome dialog.
        assertEquals(string(R.string.dialog_welcome_title), dialogTitle(ShadowDialog.getLatestDialog()))

        // With LAST_VERSION_CODE stored as 0, the next start is treated as an update and shows the
        // changelog instead of the welcome.
        preferences().edit().putLong("LAST_VERSION_CODE", 0).apply()
        startApp()
        assertEquals(string(R.string.dialog_changelog_title), dialogTitle(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun theImportDialogDeletesTheJournalsDuplicates() {
        val main = startApp()
        val repository = GlobalContext.get().get<JournalRepository>()
        runBlocking {
            // Two identical results at 1 000 and one at 2 000. Removing the duplicate leaves two.
            repeat(2) { repository.saveTestResult(ContrastTestResult(0, 1_000L, 30)) }
            repository.saveTestResult(ContrastTestResult(0, 2_000L, 30))
        }

        // The import dialog is shown directly, and its positive button starts the duplicate
        // removal.
        main.showSuccessfulImportDialog()
        runFrames()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The delete runs on the io dispatcher: wait for it, up to a few seconds.
        val all = TestResultPagingParameters(10, 0, TestResultFilter(false, 0, 0, false, emptyList()))
        val deadline = System.currentTimeMillis() + 5_000
        // Polls against a 5 s deadline, running frames between reads. The assertion below catches
        // a timeout.
        while (runBlocking { repository.getTestResults(all) }.size != 2 && System.currentTimeMillis() < deadline) runFrames()
        assertEquals(2, runBlocking { repository.getTestResults(all) }.size)
    }

    @Test
    fun theExportDialogOpensTheFolder() {
        val main = startApp()
        // The positive button must open exactly this Uri with ACTION_VIEW.
        val folder = Uri.parse("file:///storage/journal-20240503-120000")
        main.showSuccessfulExportDialog(folder)
        runFrames()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFrames()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(folder, started.data)
    }

    /** Starts the app from its launcher and runs the splash to the main screen. */
    private fun startApp(): MainFragment {
        ShadowChoreographer.setPaused(true)
        // Tears down the previous activity, if there is one, so only one AppActivity is live when
        // a test starts the app twice.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        activity = controller!!.get()
        runFrames()
        return currentScreen() as MainFragment
    }

    private fun currentScreen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    /**
     * Each call advances the main looper by 60 × 20 ms, that is 1.2 s of clock time.
     */
    private fun runFrames() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun dialogTitle(dialog: Dialog): CharSequence =
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * The same default preferences file the app's settings are read from.
     */
    private fun preferences() = RuntimeEnvironment.getApplication().let {
        it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
