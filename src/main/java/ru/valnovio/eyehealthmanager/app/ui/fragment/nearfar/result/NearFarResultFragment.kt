/*
 * Shows the near/far result per eye. NearFarResultPresenter calls populateData with the left and
 * right answers. Each answer becomes a resource name through nameOf, and that name fills the eye's
 * template. The companion's nameOf is shared so the journal shows the same names.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.TwoTextBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.result.NearFarResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.result.NearFarResultView
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/** Shows what the near/far test found for each eye; its button returns to the main screen. */
class NearFarResultFragment : ScreenFragment(R.layout.fragment_near_far_result), NearFarResultView {
    @InjectPresenter
    lateinit var presenter: NearFarResultPresenter

    private val binding: TwoTextBinding by viewBinding(BindingFactory(1, 18))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.frameLayout, binding.included, R.string.near_far_test_title)
        binding.button.setOnClickListener { router().backTo(null) }
    }

    override fun populateData(leftEyeAnswerType: NearFarAnswerType, rightEyeAnswerType: NearFarAnswerType) {
        // The name is resolved first and then fills the per-eye template. For example, MYOPIA
        // gives near_far_answer_myopia inside per_eye_result_left.
        binding.firstTextView.text = getString(R.string.per_eye_result_left, getString(nameOf(leftEyeAnswerType)))
        binding.secondTextView.text = getString(R.string.per_eye_result_right, getString(nameOf(rightEyeAnswerType)))
    }

    companion object {
        /** An answer's name, here and in the journal. */
        fun nameOf(answer: NearFarAnswerType) = when (answer) {
            NearFarAnswerType.NORMAL -> R.string.near_far_answer_normal
            NearFarAnswerType.MYOPIA -> R.string.near_far_answer_myopia
            NearFarAnswerType.HYPERMETROPIA -> R.string.near_far_answer_hypermetropia
        }
    }
}
