/*
 * Robolectric tests of the Settings tab. openSettings builds one AppActivity on its first call and
 * keeps its controller, so later calls and recreate act on that same activity. Each test clicks a
 * row through the binding built by BindingFactory, then checks one of three things:
 * AppCompatDelegate's process-wide night mode and application locales, the intent that was
 * started, or the dialog that was shown. runFrames advances only the main looper, so each check
 * relies on the work having finished there.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.core.os.LocaleListCompat
import app.di.BindingFactory
import app.ui.binding.SettingsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Set by the first openSettings call and checked with isInitialized, so every test builds
     * exactly one activity.
     */
    private lateinit var controller: ActivityController<AppActivity>

    @After
    fun tearDown() {
        // AppCompat's application locales are process-wide, so a locale chosen in one test would
        // otherwise carry into the next.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        stopKoin()
    }

    @Test
    fun theDarkThemeSetsTheNightModeAndSurvivesARestartOfTheScreen() {
        // Before any choice, the theme row shows the system option.
        assertEquals(string(R.string.theme_system), openSettings().themeValue.text)

        openSettings().themeButton.performClick()
        chooseInDialog(DialogInterface.BUTTON_NEGATIVE) // Light, Dark, System: Dark is the middle one

        // Choosing Dark sets AppCompat's default night mode for the whole process.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(string(R.string.theme_dark), openSettings().themeValue.text)
        // recreate rebuilds the activity and its fragments, so the theme row is read again from
        // the new screen to show the choice outlived the old one.
        controller.recreate()
        runFrames()
        assertEquals(string(R.string.theme_dark), openSettings().themeValue.text)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The layouts' text colour takes its night value, readable on the dark window
        val activity = controller.get()
        // This cast assumes the window background is a plain colour.
        val window = (activity.window.decorView.background as ColorDrawable).color
        // 4.5:1 is the usual minimum contrast for body text, so the night text colour must meet it
        // against the window colour.
        assertTrue(ColorUtils.calculateContrast(activity.getColor(R.color.color_on_background), window) > 4.5)
    }

    @Test
    fun aChosenLanguageIsStoredAndShown() {
        assertEquals("English", openSettings().languageValue.text)
        // Kept to show below that the language change replaced the activity.
        val activity = controller.get()

        openSettings().languageButton.performClick()
        chooseInDialog(DialogInterface.BUTTON_POSITIVE) // English, Русский

        // Setting application locales makes AppCompat recreate the activity, which is why
        // controller.get() must return a different instance.
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertNotSame(activity, controller.get())
        assertEquals("Русский", openSettings().languageValue.text)
    }

    @Test
    fun eachRowStartsItsIntentAndTheVersionComesFromThePackage() {
        val settings = openSettings()
        assertEquals("1.0", settings.versionValue.text)
        // Pairs each row with a predicate on the intent it must start.
        val expected: Map<View, (Intent) -> Boolean> = mapOf(
            settings.rateButton to { it.action == Intent.ACTION_VIEW && it.dataString == storeUrl() },
            settings.shareButton to {
                // The share row starts a chooser, and the actual send intent travels inside it as
                // EXTRA_INTENT.
                val shared = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                it.action == Intent.ACTION_CHOOSER && shared.action == Intent.ACTION_SEND &&
                    shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(storeUrl())
            },
            settings.feedbackButton to { it.action == Intent.ACTION_SENDTO && it.dataString == "mailto:" + string(R.string.settings_feedback_address) },
            settings.privacyButton to { it.dataString == string(R.string.settings_privacy_policy_url) },
            settings.termsButton to { it.dataString == string(R.string.settings_terms_conditions_url) },
            settings.aboutButton to { it.dataString == string(R.string.settings_about_url) },
            settings.notificationsButton to {
                it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS &&
                    it.getStringExtra(Settings.EXTRA_APP_PACKAGE) == RuntimeEnvironment.getApplication().packageName
            },
            settings.debugButton to { it.action == Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS },
        )
        // The debug row is gone, but performClick still runs its listener, so the map's last entry
        // checks its intent anyway.
        assertEquals(View.GONE, settings.debugButton.visibility)
        expected.forEach { (row, matches) ->
            row.performClick()
            runFrames()
            // nextStartedActivity removes the intent it returns, so each row is checked only
            // against the intent its own click started.
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(true, matches(started))
        }
    }

    @Test
    fun restartingTheOnboardingGreetsAgain() {
        openSettings().helpButton.performClick()
        runFrames()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(string(R.string.dialog_welcome_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // Two dialogs have been shown in all since the app started.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    /** Starts the app once, then shows the Settings tab of the current main screen. */
    private fun openSettings(): SettingsBinding {
        // Only the first call builds and sets up the activity; later calls reuse it.
        if (!::controller.isInitialized) {
            controller = Robolectric.buildActivity(AppActivity::class.java).setup()
            runFrames()
        }
        // Looked up on every call because recreate or a locale change replaces the fragments.
        val main = controller.get().supportFragmentManager.findFragmentById(R.id.container)!!
            .childFragmentManager.findFragmentById(R.id.navigation_fragment_container) as MainFragment
        main.binding.navbarItemSettings.performClick()
        runFrames()
        // The tab's fragment is found by its "SETTINGS" tag, and the binding is built from it.
        return BindingFactory(1, 14)(main.childFragmentManager.findFragmentByTag("SETTINGS")!!) as SettingsBinding
    }

    /**
     * Clicks the given button of the latest AlertDialog, then lets the resulting work finish.
     */
    private fun chooseInDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        runFrames()
    }

    /**
     * 60 × 20 ms = 1.2 s of looper time with no real sleeps, so only work posted to the main
     * looper completes.
     */
    private fun runFrames() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * The store link is a format string filled with the package name; the rate and share checks
     * both compare against it.
     */
    private fun storeUrl() = RuntimeEnvironment.getApplication().let { it.getString(R.string.settings_store_url, it.packageName) }
}
