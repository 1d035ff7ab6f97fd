/*
 * Shows a screen where the user chooses the analysis type, toggles an option, picks a start and
 * end date, and approves. Each tap is forwarded to the presenter. The presenter pushes state back
 * through populateData, showDatePicker and showNotEnoughDataMessage, so the view holds no
 * parameters of its own. Progress updates and back presses are also routed through the listener
 * and screenCallback.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.parameters

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.DialogBinding
import callbacks.ScreenCallback
import extensions.viewBinding
import functions.ProgressListener
import dialogs.AlertDialogAction
import dialogs.AlertDialogType
import insets.addSystemWindowInsetToMargin
import insets.addSystemWindowInsetToPadding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters.AnalysisParametersPresenter
import ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters.AnalysisParametersView
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisParameters
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisType
import utils.pickDate
import utils.showAlertDialog
import utils.toDateString

class AnalysisParametersFragment :
    ScreenFragment(R.layout.fragment_analysis_parameters),
    AnalysisParametersView {

    private val binding: DialogBinding by viewBinding(BindingFactory(1, 28))

    /**
     * The argument is cast to Boolean, so a value of any other type reaches this lambda as a
     * ClassCastException.
     */
    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    /**
     * A back press goes to the presenter, which decides whether and how to leave the screen.
     */
    override val screenCallback = ScreenCallback { presenter.onBackPressed() }

    @InjectPresenter
    lateinit var presenter: AnalysisParametersPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The top padding, bottom padding and button margin keep the header, content and
            // approve button clear of the system bars.
            frameLayout.addSystemWindowInsetToPadding(top = true)
            contentLayout.addSystemWindowInsetToPadding(bottom = true)
            thirdButton.addSystemWindowInsetToMargin(bottom = true)
            included.apply {
                textView.setText(R.string.title_analysis_parameters)
                imageView.apply {
                    setImageResource(R.drawable.ic_close)
                    setOnClickListener { presenter.onCloseClick() }
                }
            }
            firstRadio.setOnClickListener { presenter.onAcuityOnlyClick() }
            secondRadio.setOnClickListener { presenter.onConsolidatedReportClick() }
            checkBox.setOnClickListener {
                // The click has already toggled the box, so this passes the new state.
                presenter.onOptionClick(checkBox.isChecked)
            }
            thirdButton.setOnClickListener { presenter.onApproveClick() }
        }
    }

    /**
     * Each radio is checked only when the type equals its own value.
     */
    override fun populateData(parameters: AnalysisParameters) {
        with(binding) {
            firstRadio.isChecked = parameters.analysisType == AnalysisType.ACUITY_ONLY
            secondRadio.isChecked = parameters.analysisType == AnalysisType.CONSOLIDATED_REPORT
            checkBox.isChecked = parameters.optionEnabled
            firstButton.text = parameters.dateFrom.toDateString()
            secondButton.text = parameters.dateTo.toDateString()
            // The date listeners are rebound on every call so that each click hands the presenter
            // the parameters now on screen rather than an earlier snapshot.
            firstButton.setOnClickListener { presenter.onDateFromClick(parameters) }
            secondButton.setOnClickListener { presenter.onDateToClick(parameters) }
        }
    }

    override fun showNotEnoughDataMessage() {
        // The only action is OK, which just dismisses the dialog and leaves the parameters
        // unchanged.
        showAlertDialog(
            type = AlertDialogType.STANDARD,
            header = getString(R.string.error_not_enough_data),
            message = getString(R.string.error_not_enough_data_details),
            actions = listOf(
                AlertDialogAction(getString(R.string.ok)) { dialog -> dialog.dismiss() }
            )
        )
    }

    /**
     * The picker opens at date, and isDateFrom is passed back with the selection so the presenter
     * knows which bound changed.
     */
    override fun showDatePicker(date: Long, isDateFrom: Boolean) = pickDate(date) { presenter.onDateSelected(it, isDateFrom) }
}
