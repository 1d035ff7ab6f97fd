package ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import app.screens.ScreenFragment
import extensions.applySettingsEnableStateFrom
import extensions.viewBinding
import helpers.getString
import html.parseHtml
import insets.protect
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsView
import ru.valnovio.eyehealthmanager.databinding.FragmentSettingsTestingBinding
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import utils.millisToTime
import java.util.TimeZone

class TestingSettingsFragment : ScreenFragment(R.layout.fragment_settings_testing), TestingSettingsView {
    @InjectPresenter
    lateinit var presenter: TestingSettingsPresenter

    private val binding by viewBinding(FragmentSettingsTestingBinding::bind)

    /**
     * The presenter is told before the fragment's own pause handling runs.
     */
    override fun onPause() {
        presenter.onPause()

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            layoutToolbarContainer.protect(top = true)
            layoutScrollableContent.protect(bottom = true)
            toolbar.apply {
                title.setText(R.string.testing_settings)
                imageButtonActionBack.apply {
                    setImageResource(R.drawable.ic_back)
                    setOnClickListener { presenter.onExitClicked() }
                }
            }
            buttonDistanceEdit.setOnClickListener { presenter.onDistanceEditClicked() }
            buttonDistanceInfo.setOnClickListener { presenter.onDistanceInfoClicked() }
            buttonScaleEdit.setOnClickListener { presenter.onScaleEditClicked() }
            buttonScaleInfo.setOnClickListener { presenter.onScaleInfoClicked() }
            checkBoxRegularCount.setOnClickListener {
                presenter.onRegularCountChanged(checkBoxRegularCount.isChecked)
            }
            checkBoxRegularTime.setOnClickListener {
                presenter.onRegularTimeChanged(checkBoxRegularTime.isChecked)
            }
        }
    }

    /**
     * Each call replaces every click listener below, so the listeners always carry the values from
     * the latest settings passed in.
     */
    override fun populateData(settings: TestingSettings) {
        with(binding) {
            // Integer division drops the remainder: a stored distance of 255 shows as 25.
            textViewDistance.text = "<b>%d %s</b> - %s".format(
                settings.distance / 10,
                binding.getString(R.string.common_points),
                binding.getString(R.string.common_night)
            ).parseHtml()
            // Falls back to the display's own pixels per millimetre when no value is stored
            val dpmm = if (settings.dpmm > 0f) {
                settings.dpmm
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, requireContext().resources.displayMetrics)
            }
            // Deferred with post so the width is set once the view is attached. The width is ten
            // times dpmm: 6.3 px/mm gives 63 px.
            viewScale.post {
                viewScale.layoutParams = viewScale.layoutParams.apply {
                    width = (dpmm * 10).toInt()
                }
            }
            checkBoxRegularCount.isChecked = settings.regularCountEnabled
            checkBoxRegularTime.isChecked = settings.regularTimeEnabled
            textViewRegularCountState.setText(if (settings.regularCountEnabled) R.string.testing_settings_regular_count_on else R.string.testing_settings_regular_count_off)
            textViewRegularTimeState.setText(if (settings.regularCountEnabled) R.string.testing_settings_regular_time_on else R.string.testing_settings_regular_time_off)
            textViewApplyState.setText(if (settings.regularCountEnabled) R.string.common_applies else R.string.common_does_not_apply)
            // The time section is enabled only while regularTimeEnabled is false.
            layoutTimeSettings.applySettingsEnableStateFrom(toBeEnabled = !settings.regularTimeEnabled)

            // Each formatted time fills two buttons, so both buttons of a pair always show the
            // same value.
            val morningTextFrom = settings.morningTime.millisToTime("HH:mm", true)
            val eveningTextFrom = settings.eveningTime.millisToTime("HH:mm", true)
            val nightTextFrom = settings.nightTime.millisToTime("HH:mm", true)
            buttonAllDayStart.text = morningTextFrom
            buttonTimeSettingsStartFrom.text = morningTextFrom
            buttonAllDayEnd.text = eveningTextFrom
            buttonTimeSettingsEndFrom.text = eveningTextFrom
            buttonNightStart.text = nightTextFrom
            buttonNightEnd.text = nightTextFrom
            // rawOffset is the zone's standard offset without daylight saving. In UTC+3 it adds
            // 10,800,000 ms to each value handed to the presenter.
            val timeToDayOffset = TimeZone.getDefault().rawOffset
            listOf(buttonAllDayStart, buttonTimeSettingsStartFrom).forEach {
                it.setOnClickListener {
                    // Captures settings from this call, not any later value.
                    presenter.onMorningTimeClicked(settings.morningTime + timeToDayOffset)
                }
            }
            listOf(buttonAllDayEnd, buttonTimeSettingsEndFrom).forEach {
                it.setOnClickListener {
                    presenter.onEveningTimeClicked(settings.eveningTime + timeToDayOffset)
                }
            }
            listOf(buttonNightStart, buttonNightEnd).forEach {
                it.setOnClickListener {
                    presenter.onNightTimeClicked(settings.nightTime + timeToDayOffset)
                }
            }
        }
    }
}
