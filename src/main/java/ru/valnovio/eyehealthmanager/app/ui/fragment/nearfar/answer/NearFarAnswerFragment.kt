/*
 * Collects the near/far test's answers. Next reads the checked button of each eye's radio group
 * and turns its tag into a NearFarAnswerType. The screen itself checks nothing, so both answers,
 * or either being null, go to NearFarAnswerPresenter. Back returns through onBackPressed.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.answer

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.RadioGroupBinding
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer.AnswerView
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer.NearFarAnswerPresenter
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/**
 * One radio group per eye (left, then right); each radio button's tag names its NearFarAnswerType.
 */
class NearFarAnswerFragment : ScreenFragment(R.layout.fragment_near_far_answer), AnswerView {
    @InjectPresenter
    lateinit var presenter: NearFarAnswerPresenter

    private val binding: RadioGroupBinding by viewBinding(BindingFactory(1, 16))

    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.frameLayout, binding.included, R.string.near_far_test_title)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.nextButton.setOnClickListener {
            // groupOne holds the left eye and groupTwo the right, in the order the presenter takes
            // them.
            presenter.onNextClicked(answerOf(binding.groupOne), answerOf(binding.groupTwo))
        }
    }

    /**
     * With nothing checked, the id is -1 and findViewById returns null, so the answer is null. A
     * tag that is not an entry's exact name makes valueOf throw.
     */
    private fun answerOf(group: RadioGroup): NearFarAnswerType? =
        group.findViewById<View>(group.checkedRadioButtonId)?.let { NearFarAnswerType.valueOf(it.tag as String) }
}
