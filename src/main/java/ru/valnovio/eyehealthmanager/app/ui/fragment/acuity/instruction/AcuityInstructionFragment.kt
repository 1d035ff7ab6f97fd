/*
 * Shows the acuity test instructions and wires both controls to AcuityInstructionClickListener.
 * The header image gets the listener with 1 and the button gets it with 0. Which action each
 * number picks is decided inside that listener.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction

import android.os.Bundle
import android.view.View
import app.acuity.AcuityInstructionClickListener
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.ChoiceBinding
import extensions.viewBinding
import insets.setupParent
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction.AcuityInstructionPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction.InstructionView

/** How the acuity test goes: the start, or back. */
class AcuityInstructionFragment : ScreenFragment(R.layout.fragment_acuity_instruction), InstructionView {
    @InjectPresenter
    lateinit var presenter: AcuityInstructionPresenter

    private val binding: ChoiceBinding by viewBinding(BindingFactory(1, 25))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // No setupToolbar here. The frame is set up through setupParent with top = true, and
            // the title goes straight into the included header.
            frameLayout.setupParent(top = true)
            included.textView.setText(R.string.acuity_instruction_title)
            included.imageView.setOnClickListener(AcuityInstructionClickListener(this@AcuityInstructionFragment, 1))
            button.setOnClickListener(AcuityInstructionClickListener(this@AcuityInstructionFragment, 0))
        }
    }
}
