/*
 * Drives the acuity test end to end through the real screens. openAcuityInfo launches the app and
 * taps the acuity row; startTest, the dialog and the instruction button lead into the test; answer
 * plays one round. Each test then reads what was saved from the JournalRepository in the app's
 * Koin context. It checks the symbols, eyes, day part, per-eye results and doctor flag, or a
 * screen's arguments. With frames paused, the clock advances only in runFrames, so screens change
 * only there.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.journal.JournalRepository
import app.journal.all
import app.testlist.EyesTypeItem
import app.testlist.SymbolItem
import app.ui.base.BaseListItem
import com.mikepenz.fastadapter.FastAdapter
import items.TestResultItem
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.doctor.AcuityDoctorResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.info.AcuityInfoFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction.AcuityInstructionFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result.AcuityResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.test.AcuityTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests.TestsFragment
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType

@RunWith(RobolectricTestRunner::class)
class AcuityScreensTest {
    private lateinit var activity: AppActivity

    @After
    fun tearDown() {
        // Stops the app's Koin context so the next test's launch, and the Clock module one test
        // loads, start fresh.
        stopKoin()
    }

    @Test
    fun everyRightAnswerEndsBothEyesAtTheTopLevelAndTheResultIsSaved() {
        // This test answers the dialog that follows the start with its negative button, and the
        // next test with its positive one; the saved day parts are MIDDLE and END respectively.
        openAcuityInfo().startTest()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The instruction screen's button0a0 leads into the test screen.
        runFrames()
        (currentScreen() as AcuityInstructionFragment).requireView().findViewById<android.view.View>(R.id.button0a0).performClick()
        runFrames()

        // Answers until the screen is no longer the test screen, which happens once the test is
        // done and its result is saved.
        while (currentScreen() is AcuityTestFragment) answer(right = true)

        val result = savedResults().single()
        assertEquals(listOf(AcuityTestSymbolsType.LETTERS_EN, TestEyesType.BOTH, DayPart.MIDDLE, 100, 100, false),
            with(result) { listOf(symbolsType, testEyesType, dayPart, resultLeftEye, resultRightEye, measuredByDoctor) })

        // Done leads back to the info screen, back to the main screen, whose journal shows the result
        (currentScreen() as AcuityResultFragment).requireView().findViewById<android.view.View>(R.id.button075).performClick()
        runFrames()
        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()
        val main = currentScreen() as MainFragment
        main.binding.navbarItemJournal.performClick()
        val list = main.childFragmentManager.findFragmentByTag("JOURNAL")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The journal list fills after an asynchronous load, so frames run until it has items, for
        // at most 50 rounds.
        repeat(50) { if (list.adapter!!.itemCount == 0) runFrames() }
        assertEquals(listOf(result), (0 until list.adapter!!.itemCount).map { ((list.adapter as FastAdapter<*>).getItem(it) as TestResultItem).testResult })
    }

    @Test
    fun aWrongAnswerStopsTheEyeAtTheLevelBefore() {
        val info = openAcuityInfo()
        // Picks the left eye only, so the right eye's result is saved as null.
        clickItem(info.requireView().findViewById(R.id.recyclerView20d)) { it is EyesTypeItem && it.eyesType == TestEyesType.LEFT }
        runFrames()
        info.startTest()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFrames()
        (currentScreen() as AcuityInstructionFragment).requireView().findViewById<android.view.View>(R.id.button0a0).performClick()
        runFrames()

        answer(right = true)
        answer(right = true)
        // Two right answers and then a wrong one leave the left eye at 20.
        answer(right = false)

        val result = savedResults().single()
        assertEquals(listOf(TestEyesType.LEFT, DayPart.END, 20, null), with(result) { listOf(testEyesType, dayPart, resultLeftEye, resultRightEye) })
    }

    @Test
    fun theAutomaticDayPartFollowsTheBoundaryTimes() {
        // Turns the automatic day part on and sets the boundary to the day's middle to hours(15),
        // 54,000,000 ms; both are written before the launch.
        preferences().edit().putBoolean("ENABLE_AUTO_DAY_PART", true).putLong("TIME_TO_DAY_MIDDLE", hours(15)).apply()
        val info = openAcuityInfo()
        val zone = ZoneId.systemDefault()
        // Loaded after the launch, because loadKoinModules needs the app's Koin context running,
        // and before startTest, which then sees 14:00 today in the local zone.
        loadKoinModules(module { single<Clock> { Clock.fixed(LocalDate.now().atTime(LocalTime.of(14, 0)).atZone(zone).toInstant(), zone) } })
        info.startTest()

        // No dialog is answered here: with the automatic day part, the start leads straight to the
        // instruction screen. 14:00 falls before the 15:00 boundary, which gives BEGINNING.
        val instruction = currentScreen() as AcuityInstructionFragment
        assertEquals(DayPart.BEGINNING, instruction.requireArguments().getParcelable<DayPart>("DAY_PART"))
    }

    @Test
    fun theDoctorFormRefusesAnEmptyOrOutOfRangeValueAndSavesAValidOne() {
        openAcuityInfo().requireView().findViewById<ImageView>(R.id.imageView0aa).performClick()
        runFrames()
        val form = currentScreen() as AcuityDoctorResultFragment
        val left = form.requireView().findViewById<EditText>(R.id.editText108)
        val right = form.requireView().findViewById<EditText>(R.id.editText109)
        val save = form.requireView().findViewById<android.view.View>(R.id.button06e)

        // The left field is still empty and 2.5 is out of range, so both fields get an error and
        // nothing is saved, as the later single() confirms.
        right.setText("2.5")
        save.performClick()
        runFrames()
        assertNotNull(left.error)
        assertNotNull(right.error)

        // A comma is accepted as the decimal mark; 0.8 and 0.9 are saved as 80 and 90, with
        // measuredByDoctor set.
        left.setText("0,8")
        right.setText("0.9")
        save.performClick()
        runFrames()

        val result = savedResults().single()
        assertEquals(listOf(80, 90, true), with(result) { listOf(resultLeftEye, resultRightEye, measuredByDoctor) })
        assertTrue(currentScreen() is AcuityResultFragment)
    }

    /** In the test: goes on to the symbol, then to the answers, and picks the symbol shown or another. */
    private fun answer(right: Boolean) {
        val screen = currentScreen() as AcuityTestFragment
        val next = screen.requireView().findViewById<android.view.View>(R.id.button093)
        // The first tap shows the symbol; the second, below, leads to the answer list.
        next.performClick()
        val image = screen.requireView().findViewById<ImageView>(R.id.imageView14e)
        // Robolectric records which resource id the drawable was created from; that id is the
        // right answer.
        val shown = shadowOf(image.drawable).createdFromResId
        next.performClick()
        runFrames()
        // Reads as (drawableRes == shown) == right: it picks the shown symbol when right, and
        // otherwise the first item showing another symbol.
        clickItem(screen.requireView().findViewById(R.id.recyclerView208)) { (it as SymbolItem).symbol.drawableRes == shown == right }
        runFrames()
    }

    private fun clickItem(list: RecyclerView, predicate: (BaseListItem<*>) -> Boolean) {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as FastAdapter<BaseListItem<*>>
        // first throws NoSuchElementException if no item matches, and the view holder must already
        // be laid out or the !! throws.
        val position = (0 until adapter.itemCount).first { predicate(adapter.getItem(it)!!) }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun AcuityInfoFragment.startTest() {
        requireView().findViewById<android.view.View>(R.id.button0a0).performClick()
        runFrames()
    }

    /** Starts the app from its launcher and taps the acuity test on the Tests tab. */
    private fun openAcuityInfo(): AcuityInfoFragment {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFrames()
        // Dismisses the dialog the launch may show, if any, so taps reach the Tests tab.
        ShadowDialog.getLatestDialog()?.dismiss()
        val tests = (currentScreen() as MainFragment).childFragmentManager.findFragmentByTag("TESTS") as TestsFragment
        tests.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(TestType.ACUITY.ordinal)!!.itemView.performClick()
        runFrames()
        return currentScreen() as AcuityInfoFragment
    }

    private fun savedResults(): List<AcuityTestResult> {
        val repository = GlobalContext.get().get<JournalRepository>()
        // all returns every journal entry; only acuity results are kept, so results of other test
        // types cannot break single().
        return runBlocking { repository.all() }.filterIsInstance<AcuityTestResult>()
    }

    private fun currentScreen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    /**
     * 40 steps of 20 ms, 800 ms of clock, each after a 2 ms real sleep that gives other threads,
     * such as the journal's, time to finish.
     */
    private fun runFrames() = repeat(40) {
        Thread.sleep(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun hours(hours: Int) = hours * 3_600_000L

    private fun preferences() = RuntimeEnvironment.getApplication().let {
        // The package name plus _preferences names the file the default SharedPreferences use.
        it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
