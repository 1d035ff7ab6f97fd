/*
 * A test harness that launches AppActivity under Robolectric and drives it the way a user would.
 * The choreographer is paused, so frames advance only when runFrames idles the main looper.
 * runFrames also sleeps for real time so work on other threads can post back before each check.
 * Tests reach the repository through Koin's global context, open the journal tab by clicking the
 * navigation bar, and scroll rows into view before touching them.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.journal.JournalRepository
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import java.time.Duration

/** The app started from its launcher, driven to its screens as a user would. */
class JournalTestApp {
    val activity: AppActivity = run {
        // Pausing the choreographer must come before the activity is built, so that no frame runs
        // outside runFrames.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    init {
        // Property initializers and init blocks run in declaration order, so the activity already
        // exists here; construction ends only once MainFragment is on top.
        runFrames { currentScreen() is MainFragment }
    }

    /**
     * Looked up on every access, so it always comes from the Koin context started by this app.
     */
    val repository: JournalRepository get() = GlobalContext.get().get()

    /** The screen on top of the main flow. */
    fun currentScreen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    fun openJournal(): JournalFragment {
        val main = currentScreen() as MainFragment
        main.binding.navbarItemJournal.performClick()
        runFrames()
        // The journal tab's fragment is found by its "JOURNAL" tag in MainFragment's child
        // manager.
        return main.childFragmentManager.findFragmentByTag("JOURNAL") as JournalFragment
    }

    /** The row at [position] of [list], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // scrollToPosition only requests a layout, so the view holder exists only after some
        // frames have run.
        runFrames { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs frames, and gives work on other threads time to post back, until [done]. */
    fun runFrames(done: () -> Boolean = { true }) {
        // Each round idles 5 × 20 ms = 100 ms of looper time, then sleeps 10 ms of real time. At
        // most 200 rounds run, which is 20 s of looper time.
        repeat(200) {
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            // done is not consulted before round index 3, so at least four rounds, 400 ms of
            // looper time, always run; the default { true } therefore means exactly four rounds.
            if (it >= 3 && done()) return
            Thread.sleep(10)
        }
        // Reached only if done never held within the 200 rounds, and it fails the test.
        assertTrue("the app never got there", done())
    }
}

fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerView)
