/*
 * Robolectric tests of the journal tab, driven through JournalTestApp. Each test saves results
 * through the repository, opens the journal from the main screen's navigation bar, and then waits
 * with runFrames until the list holds the expected number of results before it asserts anything.
 * Loading happens off the main thread, so asserting before that wait would read a stale list. The
 * first test is one long sequence: saving, order, live updates, the type filter, the date filter,
 * clearing, opening a result and deleting it. Each step starts from the state the previous step
 * left. The other two tests cover the empty view, forced progress and a failing load.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import app.journal.oneOfEachTest
import io.objectbox.BoxStore
import items.TestResultItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result.ContrastResultFragment
import ru.valnovio.eyehealthmanager.app.ui.view.ZeroView
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class JournalTabTest {
    @After
    fun tearDown() {
        // Every JournalTestApp starts the app, and the app starts Koin, so the context must be
        // stopped here for the next test's app to register its modules again.
        stopKoin()
    }

    /**
     * Walks every adapter position and keeps only TestResultItem rows, so filter rows and any
     * other row kinds are dropped by the safe cast. It returns their results in display order.
     * This assumes the list's adapter is a FastAdapter.
     */
    private fun RecyclerView.results() = (0 until adapter!!.itemCount)
        .mapNotNull { (adapter as FastAdapter<*>).getItem(it) as? TestResultItem }
        .map { it.testResult }

    private fun View.visible() = visibility == View.VISIBLE

    @Test
    fun savedResultsAppearNewestFirstAndTheFilterNarrowsThem() {
        val app = JournalTestApp()
        // Epoch milliseconds for noon on the given day of the month used throughout, in the
        // default zone, so saved timestamps line up with the dates picked in the date filter.
        fun may(day: Int) = LocalDate.of(2024, 5, day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking {
            oneOfEachTest(may(1)).forEach { app.repository.saveTestResult(it) }
            // Two days after the others, so it is the newest; with it the journal is expected to
            // hold seven results, as the wait below checks.
            app.repository.saveTestResult(ContrastTestResult(0, may(3), 30))
        }
        // Written with commit, which is synchronous, before the journal opens so the first load
        // already sees it; the " · Morning" text checked on row 6 depends on this flag.
        GlobalContext.get().get<SharedPreferences>().edit().putBoolean("REPLACE_BEGINNING_WITH_MORNING", true).commit()
        val journal = app.openJournal()
        val list = journal.list()
        app.runFrames { list.results().size == 7 }
        // Strictly decreasing timestamps: each row is newer than the one after it.
        assertTrue(list.results().zipWithNext().all { (a, b) -> a.timestamp > b.timestamp })
        // Rows name values as the result screens do (acuity's day part as the acuity screens name it).
        fun row(position: Int) = app.row(list, position).findViewById<TextView>(R.id.textView).text.toString()
        assertTrue(row(1), row(1).endsWith("Left eye: normal, right eye: long-sighted (hypermetropia)"))
        assertTrue(row(2), row(2).endsWith("Errors: 3, Deuteranomaly, grade C: mild green weakness"))
        assertTrue(row(5), row(5).endsWith("Left eye: Normal, right eye: Anomaly"))
        assertTrue(row(6), row(6).contains(" · Morning\n"))

        // A test saving a result while the journal is open: it shows at once, on top.
        runBlocking { app.repository.saveTestResult(ContrastTestResult(0, may(5), 40)) }
        // The journal is not reopened, so the new result can only appear because the journal
        // follows repository changes while it is shown.
        app.runFrames { list.results().size == 8 }
        // The day-5 result is the newest, so it must land at position 0.
        assertEquals(may(5), list.results().first().timestamp)

        // By type: the filter's rows follow the results; unticking colour blindness leaves it out.
        journal.requireView().findViewById<View>(R.id.imageView0ab).performClick()
        // Opening the filter appends one row per TestType after the eight results. Those rows are
        // not TestResultItem, so results() still counts eight while itemCount grows.
        app.runFrames { list.adapter!!.itemCount == 8 + TestType.entries.size }
        assertTrue(journal.requireView().findViewById<View>(R.id.filterPanel).visible())
        // Filter rows follow the enum order, so a type's row sits at 8 plus its ordinal.
        app.row(list, 8 + TestType.DALTONISM.ordinal).performClick()
        // Seven is the eight results less the single colour-blindness result.
        app.runFrames { list.results().size == 7 }
        assertTrue(list.results().none { it is DaltonismTestResult })
        // imageView146 is visible while a filter is active; after clearing, the check further down
        // expects it hidden again.
        assertTrue(journal.requireView().findViewById<View>(R.id.imageView146).visible())

        // By date: from May 2 to May 4.
        fun pick(viewId: Int, day: Int) {
            journal.requireView().findViewById<View>(viewId).performClick()
            // The click above just opened a date picker, so the latest shown dialog is that
            // picker.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 4 is the same month that may() builds its
            // timestamps in.
            picker.updateDate(2024, 4, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pick(R.id.textViewDateFrom, 2)
        pick(R.id.textViewDateTo, 4)
        // Both filters now apply. Of the results left after the type filter, only the day-3
        // contrast result lies between day 2 and day 4; the day-1 and day-5 results fall outside.
        app.runFrames { list.results().size == 1 }
        assertEquals(may(3), list.results().single().timestamp)

        // Clearing the filter brings every result back.
        journal.requireView().findViewById<View>(R.id.imageView08f).performClick()
        app.runFrames { list.results().size == 8 }
        assertFalse(journal.requireView().findViewById<View>(R.id.imageView146).visible())

        // A tap opens the result's screen; a long press deletes it.
        app.row(list, 0).performClick()
        // Row 0 is the day-5 contrast result, so the tap is expected to open the contrast result
        // screen.
        app.runFrames { app.currentScreen() is ContrastResultFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.runFrames()
        // The journal is opened again after going back, and its list is looked up anew; the old
        // list reference is not used after navigating away.
        val again = app.openJournal().list()
        app.runFrames { again.results().size == 8 }
        // A long press shows a confirmation AlertDialog, and only its positive button deletes the
        // row. Seven results and the missing day-5 timestamp show which row went.
        app.row(again, 0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.runFrames { again.results().size == 7 }
        assertTrue(again.results().none { it.timestamp == may(5) })
    }

    @Test
    fun anEmptyJournalShowsTheEmptyView() {
        val app = JournalTestApp()
        val journal = app.openJournal()
        // No results were saved, so once loading ends zeroView112 is shown and the adapter stays
        // empty.
        app.runFrames { journal.requireView().findViewById<View>(R.id.zeroView112).visible() }
        assertEquals(0, journal.list().adapter!!.itemCount)

        // A forced progress (the first load's, with nothing shown yet) stays until it is hidden.
        val progress = journal.requireView().findViewById<View>(R.id.progressView1fa)
        journal.showProgress(true, false, true)
        app.runFrames { progress.visible() }
        // These extra frames add time after the progress first appears; it must still be visible,
        // so nothing hides it on its own.
        app.runFrames()
        assertTrue(progress.visible())
        // Only this explicit hide call takes the forced progress down.
        journal.showProgress(false, false, true)
        app.runFrames { !progress.visible() }
    }

    @Test
    fun aFailingLoadShowsTheErrorViewWithItsMessage() {
        val app = JournalTestApp()
        // Saved first so the load has a stored result to read; its timestamp of 1 is irrelevant
        // here.
        runBlocking { app.repository.saveTestResult(ContrastTestResult(0, 1, 40)) }
        // A closed store has no boxes left to read the result from.
        GlobalContext.get().get<BoxStore>().close()
        val journal = app.openJournal()
        val errorView = journal.requireView().findViewById<ZeroView>(R.id.zeroView2d8)
        app.runFrames { errorView.visible() }
        // The actual message is passed as the assertion text, so a failure prints what the error
        // view showed.
        assertTrue(errorView.messageText, errorView.messageText.contains("not an entity"))
    }
}
