/*
 * Shows the settings screen: each row's tap goes to SettingsPresenter, and the current language
 * and theme come back through populateData. The language and theme rows get their click handlers
 * only in populateData, so they respond only after the presenter has called it. Picking a language
 * runs the chosen option's action and then posts a LANGUAGE_CHANGED fragment result. The listener
 * registered in onViewCreated picks up that result and recreates the activity. Picking a theme
 * goes through the same kind of action handler but posts no result.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.di.BindingFactory
import app.ui.binding.SettingsBinding
import app.ui.extensions.setSelectableBackground as applyRipple
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import views.setVisible
import extensions.viewBinding
import insets.setupParent
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsView
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme
import ru.valnovio.eyehealthmanager.domain.model.common.Language
import app.screens.ScreenFragment
import theme.ThemeStyle
import ui.main.actions.DialogActionHandler

class SettingsFragment : ScreenFragment(R.layout.fragment_settings), SettingsView {
    private val binding: SettingsBinding by viewBinding(BindingFactory(1, 14))

    /**
     * Holds a reference to onFinishResult, which the fragment result listener invokes.
     */
    private val resultListener = ::onFinishResult

    override fun onResume() {
        super.onResume()
        // The presenter is told of each resume after the base class has handled it.
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same fragment both sets and listens for this key, so the result goes from
        // showLanguageSelection back to onFinishResult; the listener is tied to the fragment's
        // lifecycle and delivers only while it is started.
        setFragmentResultListener(LANGUAGE_CHANGED) { _, args -> resultListener(args) }
        view.findViewById<View>(R.id.testingSettingsButton).setOnClickListener { presenter.openTestingSettings() }
        with(binding) {
            contentLayout.setupParent(top = true)
            // Each of these eleven rows gets the ripple background.
            listOf(
                rateButton,
                shareButton,
                feedbackButton,
                privacyButton,
                termsButton,
                aboutButton,
                languageButton,
                themeButton,
                helpButton,
                notificationsButton,
                debugButton
            ).forEach { it.applyRipple() }
            // Reads versionName of this app's own package, with no extra flags.
            versionValue.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            debugButton.setVisible(false)

            rateButton.setOnClickListener {
                presenter.openInGooglePlay()
            }
            shareButton.setOnClickListener {
                presenter.shareApp()
            }
            feedbackButton.setOnClickListener {
                presenter.sendFeedback()
            }
            privacyButton.setOnClickListener {
                presenter.openPrivacyPolicy()
            }
            termsButton.setOnClickListener {
                presenter.openTermsConditions()
            }
            aboutButton.setOnClickListener {
                presenter.openAbout()
            }
            helpButton.setOnClickListener {
                presenter.restartOnboarding()
            }
            notificationsButton.setOnClickListener {
                presenter.openNotificationsSettings()
            }
            debugButton.setOnClickListener {
                presenter.openDebugMenu()
            }
        }
    }

    override fun populateData(language: Language, theme: AppTheme) {
        with(binding) {
            languageValue.setText(language.localizedName)
            // The click passes the language from the latest populate, which the dialog then shows
            // as current.
            languageButton.setOnClickListener {
                presenter.selectLanguage(language)
            }
            // ThemeStyle.of maps the theme to a style whose nameResId gives the label.
            themeValue.setText(ThemeStyle.of(theme).nameResId)
            themeButton.setOnClickListener {
                presenter.selectTheme(theme)
            }
        }
    }

    /**
     * One option per Language entry; on selection the handler runs first, and then
     * LANGUAGE_CHANGED is posted, which leads to the activity being recreated.
     */
    override fun showLanguageSelection(language: Language) {
        showSelection(R.string.settings_language, language.localizedName, Language.entries.map { option ->
            DialogOption(option.localizedName) {
                DialogActionHandler(this, 2, option)(it)
                setFragmentResult(LANGUAGE_CHANGED, Bundle())
            }
        })
    }

    /**
     * One option per AppTheme entry, labelled by its ThemeStyle name; unlike language, no fragment
     * result is posted here.
     */
    override fun showThemeSelection(theme: AppTheme) {
        showSelection(R.string.settings_theme, getString(ThemeStyle.of(theme).nameResId), AppTheme.entries.map { option ->
            DialogOption(getString(ThemeStyle.of(option).nameResId)) { DialogActionHandler(this, 1, option)(it) }
        })
    }

    private fun showSelection(titleId: Int, current: String, options: List<DialogOption>) {
        // The message is the settings_current string formatted with the current value's name.
        DialogHelper.showOptions(this, DialogStyle.Default, getString(titleId), getString(R.string.settings_current, current), options)
    }

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    private fun onFinishResult(args: Bundle) {
        // With no attached activity, the safe call does nothing.
        activity?.recreate()
    }

    private companion object {
        /**
         * The one key shared by setFragmentResult and setFragmentResultListener.
         */
        const val LANGUAGE_CHANGED = "LANGUAGE_CHANGED"
    }
}
