/*
 * Shows one finished acuity test next to the analysis of all stored results. populateData fills
 * the per-eye text, the dynamic-corrections checkbox and the analysis summary in one pass. A
 * checkbox click passes its new checked state to the presenter. The next populateData then sets
 * isChecked from applyDynamicCorrections, so the box shows whatever the presenter last sent.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.ButtonsBinding
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.acuity.result.AcuityResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.result.AcuityResultView
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult

/** An acuity result per eye, the analysis of the acuity results so far, and the way to the analysis screen. */
class AcuityResultFragment : ScreenFragment(R.layout.fragment_acuity_result), AcuityResultView {
    @InjectPresenter
    lateinit var presenter: AcuityResultPresenter

    private val binding: ButtonsBinding by viewBinding(BindingFactory(1, 26))

    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.acuity_result_title)
            firstButton.setOnClickListener { presenter.onCloseClick() }
            secondButton.setOnClickListener { presenter.onAnalysisClick() }
            // This is a click listener, not a checked-change listener, so setting isChecked in
            // populateData never reports back to the presenter.
            checkBox.setOnClickListener { presenter.onDynamicCorrectionsClick(checkBox.isChecked) }
        }
    }

    override fun populateData(testResult: AcuityTestResult, analysisResult: AnalysisResult, applyDynamicCorrections: Boolean) {
        with(binding) {
            firstTextView.text = getString(R.string.acuity_result_text, acuity(testResult.resultLeftEye), acuity(testResult.resultRightEye))
            // Only a result with a day part can be compared within it
            checkBox.isEnabled = testResult.dayPart != null
            // This overwrites whatever the user last toggled with the presenter's value.
            checkBox.isChecked = applyDynamicCorrections
            secondTextView.text = buildString {
                append(
                    getString(
                        R.string.acuity_result_analysis,
                        analysisResult.testResults.size,
                        (analysisResult.leftEye.statistics?.average ?: 0) / 100f,
                        (analysisResult.rightEye.statistics?.average ?: 0) / 100f,
                    )
                )
                // When present, the warning follows the summary after a blank line.
                if (analysisResult.showWarning) append("\n\n").append(getString(R.string.acuity_result_warning))
            }
        }
    }

    /**
     * Turns an acuity in hundredths into two decimals, so 70 gives "0.70". Null means the eye was
     * not tested and gets that label instead. The format uses the default locale, so the decimal
     * separator may be a comma.
     */
    private fun acuity(value: Int?): String = value?.let { "%.2f".format(it / 100f) } ?: getString(R.string.acuity_not_tested)
}
