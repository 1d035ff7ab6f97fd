/*
 * Reuses the same result-message layout as the colour perception result, through a different
 * binding type. The presenter fills it through populateData with a delta and a message id, and the
 * button goes back.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.TextRowBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.contrast.result.ContrastResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.contrast.result.ContrastResultView

/** The smallest contrast delta recognised, with its message. */
class ContrastResultFragment : ScreenFragment(R.layout.fragment_result_message), ContrastResultView {
    @InjectPresenter
    lateinit var presenter: ContrastResultPresenter

    private val binding: TextRowBinding by viewBinding(BindingFactory(1, 5))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_contrast)
            button.setOnClickListener { onBackPressed() }
        }
    }

    override fun populateData(recognizedDelta: Int, messageResId: Int) {
        // The delta is an Int put into the format string unchanged, so a delta of 12 shows as 12.
        binding.firstTextView.text = getString(R.string.contrast_result_delta, recognizedDelta)
        // messageResId must be a string resource id, or setText throws
        // Resources.NotFoundException.
        binding.secondTextView.setText(messageResId)
    }
}
