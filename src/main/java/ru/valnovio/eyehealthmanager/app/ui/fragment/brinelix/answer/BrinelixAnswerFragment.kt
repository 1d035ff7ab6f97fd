/*
 * Shows the answer step of the test and hands every user action to a Moxy-injected presenter that
 * holds the logic. A change in either radio group only signals that something changed. The checked
 * ids of both groups are read and sent together when the next button is tapped. A progress
 * listener lets shared screen code toggle the progress view.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.answer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.BrinelixAnswerBinding
import extensions.viewBinding
import functions.ProgressListener
import insets.protect as applyInsets
import extensions.applyInsetsBottom
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer.BrinelixAnswerPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer.BrinelixAnswerView
import app.screens.ScreenFragment

class BrinelixAnswerFragment : ScreenFragment(R.layout.fragment_brinelix_answer), BrinelixAnswerView {
    /**
     * Bound lazily from requireView, so it must only be touched while the fragment's view exists.
     */
    private val binding: BrinelixAnswerBinding by viewBinding { BrinelixAnswerBinding.bind((it as Fragment).requireView()) }

    @InjectPresenter
    lateinit var presenter: BrinelixAnswerPresenter

    /**
     * System back and the on-screen back button lead to the same presenter call.
     */
    override fun onBackPressed() = presenter.onBackClicked()

    /**
     * The value passed in is cast to Boolean, so callers must send true or false.
     */
    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarContainer.applyInsets(top = true)
        binding.content.applyInsets(bottom = true)
        binding.backButton.applyInsetsBottom()
        binding.nextButton.applyInsetsBottom()

        binding.toolbar.textView.setText(R.string.screen_title_brinelix_test)
        binding.toolbar.imageView.apply {
            setImageResource(R.drawable.ic_log)
            setOnClickListener { presenter.onLogClicked() }
        }

        binding.backButton.setOnClickListener { presenter.onBackClicked() }
        listOf(
            binding.groupOne,
            binding.groupTwo
        ).forEach { radioGroup ->
            radioGroup.setOnCheckedChangeListener { _, _ -> presenter.onAnswerChanged() }
        }
        // Both answers are read when moving on
        binding.nextButton.setOnClickListener {
            // A group with nothing checked reports -1 (View.NO_ID), so the presenter must cope
            // with a missing answer.
            presenter.onNextClicked(
                binding.groupOne.checkedRadioButtonId,
                binding.groupTwo.checkedRadioButtonId
            )
        }
    }
}
