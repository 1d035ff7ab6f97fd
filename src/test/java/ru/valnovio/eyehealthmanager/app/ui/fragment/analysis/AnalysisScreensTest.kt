/*
 * Checks the analysis screens end to end. startApp launches the app past the welcome dialog and
 * returns the JournalRepository, and results are saved straight into it. The test opens one
 * result's details, goes to the parameters screen and runs the analysis with different choices.
 * The results, statistics and trend points checked come from the AnalysisResult that the result
 * screen receives as its RESULT argument; the axis range comes from its LineChart.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.journal.DAY_MILLIS
import app.journal.JournalRepository
import com.github.mikephil.charting.charts.LineChart
import java.time.Duration
import java.time.LocalDate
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
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result.AcuityResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.parameters.AnalysisParametersFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.result.AnalysisResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisStatistics
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult

@RunWith(RobolectricTestRunner::class)
class AnalysisScreensTest {
    private lateinit var activity: AppActivity

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theAnalysisLeavesOutResultsOutsideTheDatesAndNeedsTwoResultsOfAnEye() {
        val now = System.currentTimeMillis()
        val repository = startApp()
        // Saves four results in order, running frames after each; saved holds the ids
        // saveTestResult returns, in the same order.
        val saved = runBlocking {
            listOf(acuity(now - 60 * DAY_MILLIS, 50, 50, DayPart.END), acuity(now - 2 * DAY_MILLIS, 80, 100), acuity(now - DAY_MILLIS, 90, 90),
                ContrastTestResult(0, now - DAY_MILLIS, 20))
                .map { result -> repository.saveTestResult(result).also { runFrames() } }
        }
        (currentScreen() as MainFragment).openTestResultDetails(acuity(now - DAY_MILLIS, 90, 90).copy(id = saved[2]))
        runFrames()
        click(R.id.checkBox0c0)
        // Only the two recent acuity results count. Left (80 + 90) / 2 = 85 and right (100 + 90) /
        // 2 = 95 give 0.85 and 0.95, and the result 60 days old is not among them.
        assertTrue(currentScreen()!!.requireView().findViewById<TextView>(R.id.textView295).text
            .startsWith(activity.getString(R.string.acuity_result_analysis, 2, 0.85f, 0.95f)))
        (currentScreen() as AcuityResultFragment).requireView().findViewById<View>(R.id.button097).performClick()
        runFrames()
        val parameters = currentScreen() as AnalysisParametersFragment

        // This choice keeps the contrast result as well: three results, with the contrast one
        // listed first.
        click(R.id.radioButton202)
        click(R.id.button09d)
        assertEquals(listOf(saved[3], saved[2], saved[1]), shownResult().testResults.map { it.id })
        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()

        // This choice keeps only acuity results, which leaves saved[2] and saved[1].
        click(R.id.radioButton201)
        click(R.id.button09d)
        val result = shownResult()
        assertEquals(listOf(saved[2], saved[1]), result.testResults.map { it.id })
        // Two results per eye: averages, deviations and the time spanned; the falling right eye warns
        assertEquals(listOf(AnalysisStatistics(85, 5, DAY_MILLIS), AnalysisStatistics(95, 5, DAY_MILLIS)),
            listOf(result.leftEye.statistics, result.rightEye.statistics))
        // Each eye's trend is carried one day past its last result: left 80 then 90 reaches 100,
        // and right 100 then 90 reaches 80.
        assertEquals(100f, result.leftEye.approximationPoint!!.y, 0.01f)
        assertEquals(80f, result.rightEye.approximationPoint!!.y, 0.01f)
        assertTrue(result.showWarning)
        val view = currentScreen()!!.requireView()
        val chart = view.findViewById<LineChart>(R.id.chart0bf)
        assertEquals(4, chart.data.dataSets.size)
        // The x axis runs from the first result's day to the trend's end, a day past the last result
        assertEquals((now - 2 * DAY_MILLIS) / DAY_MILLIS.toFloat(), chart.xAxis.axisMinimum, 0.01f)
        // Measured in days since the epoch: the last result is one day back, so an end one day
        // later is now / DAY_MILLIS.
        assertEquals(now / DAY_MILLIS.toFloat(), chart.xAxis.axisMaximum, 0.01f)
        assertTrue(view.findViewById<TextView>(R.id.textView296).text.contains("left eye 0.85, right eye 0.95"))
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recyclerView20e).adapter!!.itemCount)
        click(R.id.button075)
        // The started intent wraps the sent one in EXTRA_INTENT, as a chooser does; the sent text
        // is the title, a newline, then the result text.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.title_analysis_result) + "\n" + activity.getString(R.string.result_analysis_text, 0.85f, 0.95f),
            shared.getStringExtra(Intent.EXTRA_TEXT))
        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()

        click(R.id.button078)
        val yesterday = LocalDate.now().minusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, hence monthValue - 1.
            updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        runFrames()
        // With the date moved to yesterday, the analysis stops with the not-enough-data dialog and
        // the parameters screen stays on top.
        click(R.id.button09d)
        assertEquals(
            activity.getString(R.string.error_not_enough_data),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text,
        )
        assertTrue(currentScreen() === parameters)
    }

    @Test
    fun anEyeWithNoResultsLeavesTheDateAxisToTheOtherEye() {
        val now = System.currentTimeMillis()
        val repository = startApp()
        // There are no left-eye values, so the date axis must come from the right eye alone; its
        // range matches the first test's.
        val rightOnly = listOf(acuity(now - 2 * DAY_MILLIS, null, 80), acuity(now - DAY_MILLIS, null, 90))
        val saved = runBlocking { rightOnly.map { repository.saveTestResult(it).also { runFrames() } } }
        (currentScreen() as MainFragment).openTestResultDetails(rightOnly[1].copy(id = saved[1]))
        runFrames()
        click(R.id.button097)
        click(R.id.radioButton201)
        click(R.id.button09d)
        val chart = currentScreen()!!.requireView().findViewById<LineChart>(R.id.chart0bf)
        assertEquals((now - 2 * DAY_MILLIS) / DAY_MILLIS.toFloat(), chart.xAxis.axisMinimum, 0.01f)
        assertEquals(now / DAY_MILLIS.toFloat(), chart.xAxis.axisMaximum, 0.01f)
    }

    /**
     * Built with id 0; the id used to open a result later comes from saveTestResult.
     */
    private fun acuity(time: Long, left: Int?, right: Int, dayPart: DayPart = DayPart.BEGINNING) =
        AcuityTestResult(0, time, null, TestEyesType.BOTH, dayPart, left, right, false)

    /**
     * The analysis screen receives its whole AnalysisResult as the RESULT argument, so the test
     * reads it there rather than from views.
     */
    private fun shownResult(): AnalysisResult =
        (currentScreen() as AnalysisResultFragment).requireArguments().getParcelable("RESULT")!!

    /**
     * Taps a view on the current screen and runs frames so any navigation finishes.
     */
    private fun click(id: Int) {
        currentScreen()!!.requireView().findViewById<View>(id).performClick()
        runFrames()
    }

    /** Starts the app from its launcher, past the welcome dialog. */
    private fun startApp(): JournalRepository {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Runs frames, then dismisses the welcome dialog; the cast fails if the launch showed
        // none.
        runFrames()
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        // The repository comes from the Koin context the launch started.
        return GlobalContext.get().get()
    }

    private fun currentScreen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.findFragmentById(R.id.navigation_fragment_container)

    /**
     * 40 steps of 20 ms, 800 ms of clock, each after a 2 ms real sleep so saves on other threads
     * can finish.
     */
    private fun runFrames() = repeat(40) {
        Thread.sleep(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
