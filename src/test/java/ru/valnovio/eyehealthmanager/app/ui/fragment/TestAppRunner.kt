package ru.valnovio.eyehealthmanager.app.ui.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.journal.JournalRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests.TestsFragment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import java.time.Duration

/** Starts the app from its launcher, opens a test from the Tests tab and follows its screens. */
class TestAppRunner {
    private val activity: AppActivity

    init {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFrames()
    }

    fun openTest(type: TestType) {
        val tests = screen().childFragmentManager.findFragmentByTag("TESTS") as TestsFragment
        val list = tests.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(type.ordinal)!!.itemView.performClick()
        runFrames()
    }

    fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        .childFragmentManager.findFragmentById(R.id.navigation_fragment_container)!!

    fun runFrames() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Runs frames until [screenClass] is shown, while the journal saves on its own thread. */
    fun <T : Fragment> awaitScreen(screenClass: Class<T>): T {
        repeat(200) {
            screen().takeIf(screenClass::isInstance)?.let { return screenClass.cast(it) }
            Thread.sleep(10)
            runFrames()
        }
        throw AssertionError("${screenClass.simpleName} not shown; ${screen()} is")
    }

    fun savedResults(): List<TestResult> = runBlocking {
        GlobalContext.get().get<JournalRepository>()
            .getTestResults(TestResultPagingParameters(10, 0, TestResultFilter(false, 0, 0, false, emptyList())))
    }
}
