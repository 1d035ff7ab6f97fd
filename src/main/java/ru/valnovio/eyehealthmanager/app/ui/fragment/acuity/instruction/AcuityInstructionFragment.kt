package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction.AcuityInstructionPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityInstructionFragment : ScreenFragment(0) {
    lateinit var presenter: AcuityInstructionPresenter
}
