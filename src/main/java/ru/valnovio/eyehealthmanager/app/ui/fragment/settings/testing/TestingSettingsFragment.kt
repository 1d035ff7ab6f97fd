/*
 * Shows the testing settings screen as a Moxy view. The presenter pushes a TestingSettings into
 * populateData, which fills the texts, checkboxes, scale view and time buttons and wires the time
 * listeners. User actions go back as presenter calls, either straight from clicks or through the
 * input and info dialogs that the presenter opens via showDistanceDialog, showScaleDialog and
 * showInfoDialog. The input dialogs check the entered text first, so the presenter only receives
 * positive numbers from them.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.DetailsBinding
import app.ui.settings.SummaryTextUpdater
import app.ui.settings.TestingCheckBoxListener
import app.ui.settings.TimeToDayClickListener
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import extensions.applySettingsEnableStateFrom
import extensions.viewBinding
import extensions.getString
import text.fromHtml as parseHtml
import insets.protect
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsView
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import utils.millisToTime
import java.util.TimeZone

class TestingSettingsFragment : ScreenFragment(R.layout.fragment_settings_testing), TestingSettingsView {
    @InjectPresenter
    lateinit var presenter: TestingSettingsPresenter

    private val binding: DetailsBinding by viewBinding(BindingFactory(1, 20))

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
                textView.setText(R.string.testing_settings)
                imageView.apply {
                    setImageResource(R.drawable.ic_back)
                    setOnClickListener { presenter.onExitClicked() }
                }
            }
            buttonDistanceEdit.setOnClickListener { presenter.onDistanceEditClicked() }
            buttonDistanceInfo.setOnClickListener { presenter.onDistanceInfoClicked() }
            buttonScaleEdit.setOnClickListener { presenter.onScaleEditClicked() }
            buttonScaleInfo.setOnClickListener { presenter.onScaleInfoClicked() }
            // Each checkbox gets its own TestingCheckBoxListener, told apart only by the last
            // argument, 0 or 1. These values must stay paired with the checkboxes they are set on.
            checkBoxReplaceBeginning.setOnClickListener(TestingCheckBoxListener(this@TestingSettingsFragment, this, 0))
            checkBoxAutoDayPartSelection.setOnClickListener(TestingCheckBoxListener(this@TestingSettingsFragment, this, 1))
        }
    }

    /**
     * Can run more than once. Every run replaces the texts, checked states and click listeners, so
     * the time listeners always hold the settings from the latest call.
     */
    override fun populateData(settings: TestingSettings) {
        with(binding) {
            // armsLength is divided by ten with integer division, so 657 shows as 65 and any value
            // below 10 shows as 0.
            textViewDistance.text = "<b>%d %s</b> - %s".format(
                settings.armsLength / 10,
                binding.getString(R.string.common_points),
                binding.getString(R.string.common_night)
            ).parseHtml()
            // Falls back to the display's own pixels per millimetre when no value is stored
            val dpmm = if (settings.dotsPerMillimeter > 0f) {
                settings.dotsPerMillimeter
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, requireContext().resources.displayMetrics)
            }
            // Deferred with post so the width is set once the view is attached. The width is ten
            // times dpmm: 6.3 px/mm gives 63 px. Its text follows once the new width is laid out.
            viewScale.post {
                viewScale.layoutParams = viewScale.layoutParams.apply {
                    width = (dpmm * 10).toInt()
                }
                viewScale.post(SummaryTextUpdater(this, dpmm))
            }
            checkBoxReplaceBeginning.isChecked = settings.replaceBeginningWithMorning
            checkBoxAutoDayPartSelection.isChecked = settings.enableAutoDayPart
            // The two state lines follow their own checkbox flags. textViewApplyState below is
            // also keyed on replaceBeginningWithMorning, not on enableAutoDayPart.
            textViewRegularCountState.setText(if (settings.replaceBeginningWithMorning) R.string.testing_settings_regular_count_on else R.string.testing_settings_regular_count_off)
            textViewRegularTimeState.setText(if (settings.enableAutoDayPart) R.string.testing_settings_regular_time_on else R.string.testing_settings_regular_time_off)
            textViewApplyState.setText(if (settings.replaceBeginningWithMorning) R.string.common_applies else R.string.common_does_not_apply)
            // The time section is enabled only while enableAutoDayPart is false.
            layoutTimeSettings.applySettingsEnableStateFrom(toBeEnabled = !settings.enableAutoDayPart)

            // Each boundary is shown on two buttons: the day beginning on both start buttons, the
            // day middle on both end buttons and the day end on both night buttons. One formatted
            // string feeds each pair.
            val morningTextFrom = settings.timeToDayBeginning.millisToTime("HH:mm", true)
            val eveningTextFrom = settings.timeToDayMiddle.millisToTime("HH:mm", true)
            val nightTextFrom = settings.timeToDayEnd.millisToTime("HH:mm", true)
            buttonAllDayStart.text = morningTextFrom
            buttonTimeSettingsStartFrom.text = morningTextFrom
            buttonAllDayEnd.text = eveningTextFrom
            buttonTimeSettingsEndFrom.text = eveningTextFrom
            buttonNightStart.text = nightTextFrom
            buttonNightEnd.text = nightTextFrom
            // rawOffset is the zone's standard offset without daylight saving. In UTC+3 it takes
            // 10,800,000 ms off each value handed to the time picker; the presenter adds it back.
            val timeToDayOffset = TimeZone.getDefault().rawOffset
            // The last argument picks the boundary: 0 for beginning, 1 for middle, 2 for end,
            // matching the pairs filled above. Both buttons of a pair get listeners with the same
            // index.
            listOf(buttonAllDayStart, buttonTimeSettingsStartFrom).forEach {
                it.setOnClickListener(TimeToDayClickListener(this@TestingSettingsFragment, settings, timeToDayOffset, 0))
            }
            listOf(buttonAllDayEnd, buttonTimeSettingsEndFrom).forEach {
                it.setOnClickListener(TimeToDayClickListener(this@TestingSettingsFragment, settings, timeToDayOffset, 1))
            }
            listOf(buttonNightStart, buttonNightEnd).forEach {
                it.setOnClickListener(TimeToDayClickListener(this@TestingSettingsFragment, settings, timeToDayOffset, 2))
            }
        }
    }

    /**
     * Only text that parses as an Int above zero reaches onDistanceChanged. "650" passes 650,
     * while "0", an empty field or a number too large for Int is dropped without any message.
     */
    override fun showDistanceDialog(armsLength: Int) {
        showInput(R.string.testing_settings_distance_edit, armsLength.toString(), InputType.TYPE_CLASS_NUMBER) { text ->
            text.toIntOrNull()?.takeIf { it > 0 }?.let(presenter::onDistanceChanged)
        }
    }

    /**
     * A stored scale of zero or below is shown as an empty field rather than 0.0. Entered text
     * must parse as a Float above zero: "6.3" calls onScaleChanged(6.3f), while "0" or "." is
     * dropped.
     */
    override fun showScaleDialog(dotsPerMillimeter: Float) {
        val shown = if (dotsPerMillimeter > 0f) dotsPerMillimeter.toString() else ""
        showInput(R.string.testing_settings_scale_edit, shown, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) { text ->
            text.toFloatOrNull()?.takeIf { it > 0f }?.let(presenter::onScaleChanged)
        }
    }

    /**
     * The only option is OK with an empty action, so this dialog reports nothing back to the
     * presenter.
     */
    override fun showInfoDialog(titleId: Int, messageId: Int) {
        DialogHelper.showOptions(this, DialogStyle.INFO, getString(titleId), getString(messageId), listOf(DialogOption(getString(android.R.string.ok)) {}))
    }

    /**
     * The EditText is passed as the dialog's extra view and read only in the OK action, so
     * onEntered gets the text as it stands at that moment. Cancel never calls it, and the dialog
     * message is left empty.
     */
    private fun showInput(titleId: Int, value: String, inputType: Int, onEntered: (String) -> Unit) {
        val input = EditText(requireContext()).apply {
            this.inputType = inputType
            setText(value)
        }
        DialogHelper.showOptions(
            this, DialogStyle.Default, getString(titleId), "",
            listOf(DialogOption(getString(android.R.string.cancel)) {}, DialogOption(getString(android.R.string.ok)) { onEntered(input.text.toString()) }),
            input,
        )
    }
}
