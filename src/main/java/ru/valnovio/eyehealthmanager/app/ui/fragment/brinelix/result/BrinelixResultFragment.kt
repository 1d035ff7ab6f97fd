/*
 * Unlike its sibling screens, binds its views straight from the fragment's root view rather than
 * through BindingFactory. populateData turns each BrinelixAnswerType into a label by looking it up
 * among the BrinelixAnswer entries, then formats that label into the per-eye string.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.brinelix.BrinelixAnswer
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.BrinelixResultBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.result.BrinelixResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.result.BrinelixResultView
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType

/** Shows each eye's Brinelix answer (labels from BrinelixAnswer); its button returns to the main screen. */
class BrinelixResultFragment : ScreenFragment(R.layout.fragment_brinelix_result), BrinelixResultView {
    @InjectPresenter
    lateinit var presenter: BrinelixResultPresenter

    /**
     * requireView throws when the fragment has no view, so the binding may only be read from
     * onViewCreated until the view is destroyed.
     */
    private val binding: BrinelixResultBinding by viewBinding { BrinelixResultBinding.bind((it as Fragment).requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.root, binding.toolbar, R.string.screen_title_brinelix_test)
        binding.doneButton.setOnClickListener { router().backTo(null) }
    }

    override fun populateData(answerLeftEye: BrinelixAnswerType, answerRightEye: BrinelixAnswerType) {
        binding.leftEyeTextView.text = getString(R.string.per_eye_result_left, getString(labelOf(answerLeftEye)))
        binding.rightEyeTextView.text = getString(R.string.per_eye_result_right, getString(labelOf(answerRightEye)))
    }

    /**
     * first throws NoSuchElementException when no BrinelixAnswer carries this data value, so every
     * BrinelixAnswerType needs a matching entry. If two entries match, the first in declaration
     * order wins.
     */
    private fun labelOf(answer: BrinelixAnswerType) = BrinelixAnswer.entries.first { it.data == answer }.nameResId
}
