package ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings

import android.os.Bundle
import android.view.View
import extensions.applyRipple
import extensions.setVisible
import extensions.viewBinding
import insets.setupParent
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsView
import ru.valnovio.eyehealthmanager.databinding.FragmentSettingsBinding
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme
import ru.valnovio.eyehealthmanager.domain.model.common.Language
import app.screens.ScreenFragment
import theme.ThemeStyle

/**
 * Settings tab: wires each row to SettingsPresenter and shows the current language, theme and
 * version.
 */
class SettingsFragment : ScreenFragment(R.layout.fragment_settings), SettingsView {
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Results delivered to this screen recreate the host activity, whatever the bundle holds.
     */
    override val listener = ::onFinishResult

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the values shown are refreshed after returning from another
        // screen.
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setupParent(top = true)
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
            // The version text is fixed here rather than read from the package.
            versionValue.text = "2.3.0.18"
            // The debug row is always hidden, even though its click handler is wired below.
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
            // The listeners are re-bound on each populateData, so a tap passes the language and
            // theme last shown.
            languageButton.setOnClickListener {
                presenter.selectLanguage(language)
            }
            themeValue.setText(ThemeStyle.of(theme).nameResId)
            themeButton.setOnClickListener {
                presenter.selectTheme(theme)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    private fun onFinishResult(args: Bundle) {
        // Does nothing when the fragment is detached from an activity.
        activity?.recreate()
    }
}
