/*
 * Robolectric tests of the testing settings screen, opened from the Settings tab through
 * FlowDriver. Values are changed by clicking rows and filling in the dialog each row opens. What
 * the screen shows is read through the binding built by BindingFactory. What it stores is read
 * back through loadTestingSettings, and the screen writes it only when it is left or paused. The
 * second test changes the default time zone, and tearDown restores it.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import app.di.BindingFactory
import app.journal.loadTestingSettings
import app.ui.binding.DetailsBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.fragment.FlowDriver
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TestingSettingsScreenTest {
    /**
     * Captured when the test instance is created, before any test changes the default zone.
     */
    private val zone = TimeZone.getDefault()
    /**
     * Lazy, so the app starts on first use; the second test sets its time zone before touching the
     * app.
     */
    private val app by lazy { FlowDriver() }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    @Test
    fun eachChangeOnTheScreenIsShownAndStoredWhenTheScreenIsLeft() {
        val screen = openTestingSettings()
        // Defaults before any change. The three times are 6, 12 and 18 hours expressed in
        // milliseconds.
        assertEquals(TestingSettings(800, -1f, false, false, 21_600_000, 43_200_000, 64_800_000), stored())

        screen.views().buttonDistanceEdit.performClick()
        // A distance of 650 is shown below as 65 cm.
        enter("650")
        screen.views().buttonScaleEdit.performClick()
        enter("6.5")
        screen.views().checkBoxReplaceBeginning.performClick()
        runFrames()
        // Each state follows its own check box.
        assertEquals(screen.getString(R.string.testing_settings_regular_time_off), screen.views().textViewRegularTimeState.text)
        screen.views().checkBoxAutoDayPartSelection.performClick()
        runFrames()

        with(screen.views()) {
            assertEquals("65 cm - about an arm's length", textViewDistance.text.toString())
            // With a scale of 6.5, the bar view is 65 px wide and labelled 1.0 cm.
            assertEquals(65, viewScale.width)
            assertEquals("The bar is 1.0 cm long", textViewScaleValue.text.toString())
            assertEquals(screen.getString(R.string.testing_settings_regular_count_on), textViewRegularCountState.text)
            assertEquals(screen.getString(R.string.testing_settings_regular_time_on), textViewRegularTimeState.text)
            // Both check boxes are ticked at this point, and the all-day start button is disabled.
            assertTrue(!buttonAllDayStart.isEnabled)
            (toolbar.imageView).performClick()
        }
        runFrames()
        assertTrue(app.screen() is MainFragment)
        // Leaving the screen stored every change made above.
        assertEquals(TestingSettings(650, 6.5f, true, true, 21_600_000, 43_200_000, 64_800_000), stored())
    }

    @Test
    fun aBoundaryTimePickedIsStoredAsTheSameClockTime() {
        // A zone with a non-zero offset from UTC, so a conversion through the zone would shift the
        // stored value away from the clock time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val screen = openTestingSettings()

        screen.views().buttonNightEnd.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The picker opens at the stored default of 18 hours (64_800_000 ms).
        assertEquals(18, shadowOf(picker).hourOfDay)
        picker.updateTime(22, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFrames()

        assertEquals("22:15", screen.views().buttonNightStart.text)
        // Pausing the screen triggers the store, so the value can be read without leaving the
        // screen.
        screen.onPause()
        // 22:15 is (22 × 60 + 15) × 60_000 = 80_100_000 ms, stored as time of day without the New
        // York offset.
        assertEquals((22 * 60 + 15) * 60_000L, stored().timeToDayEnd)
    }

    /** Starts the app and opens the testing settings from the Settings tab. */
    private fun openTestingSettings(): TestingSettingsFragment {
        val main = app.screen() as MainFragment
        main.binding.navbarItemSettings.performClick()
        runFrames()
        main.childFragmentManager.findFragmentByTag("SETTINGS")!!.requireView().findViewById<View>(R.id.testingSettingsButton).performClick()
        runFrames()
        return app.screen() as TestingSettingsFragment
    }

    /** The screen's views, found by their ids as the screen finds them. */
    private fun TestingSettingsFragment.views() = BindingFactory(1, 20)(this) as DetailsBinding

    private fun enter(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single() requires the dialog to hold exactly one EditText, so it fails if the dialog
        // ever has none or several.
        dialog.window!!.decorView.allViews.filterIsInstance<EditText>().single().setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads straight from the settings provider, which shows what was persisted rather than what
     * the screen displays.
     */
    private fun stored() = runBlocking { loadTestingSettings(GlobalContext.get().get<SettingsProvider>()) }

    /**
     * Two rounds of FlowDriver's runFrames, enough for a dialog's result to reach the screen.
     */
    private fun runFrames() = repeat(2) { app.runFrames() }
}
