/*
 * Collects a doctor-measured acuity for each eye and hands both raw texts to the presenter on
 * save. The presenter answers through showInvalidValues, which marks the rejected inputs. The
 * progress listener drives the form's progress view while the presenter works.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.doctor

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.FormBinding
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor.AcuityDoctorResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor.AcuityDoctorResultView

/** The form for the acuity a doctor measured: one input per eye, save or cancel. */
class AcuityDoctorResultFragment : ScreenFragment(R.layout.fragment_acuity_doctor_result), AcuityDoctorResultView {
    @InjectPresenter
    lateinit var presenter: AcuityDoctorResultPresenter

    private val binding: FormBinding by viewBinding(BindingFactory(1, 23))

    /**
     * Progress values must be Boolean, because they are cast with as; any other type throws
     * ClassCastException.
     */
    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(progressContainer, included, R.string.acuity_doctor_title)
            cancelButton.setOnClickListener { onBackPressed() }
            submitButton.setOnClickListener {
                // The texts go over exactly as typed, with no parsing here. firstInput carries the
                // left eye and secondInput the right, the same order showInvalidValues uses.
                presenter.onSaveClick(firstInput.text.toString(), secondInput.text.toString())
            }
        }
    }

    override fun showInvalidValues(leftEyeInvalid: Boolean, rightEyeInvalid: Boolean) {
        val error = getString(R.string.acuity_doctor_invalid)
        // takeIf yields null for a valid eye, and a null error clears any mark left from an
        // earlier failed save.
        binding.firstInput.error = error.takeIf { leftEyeInvalid }
        binding.secondInput.error = error.takeIf { rightEyeInvalid }
    }
}
