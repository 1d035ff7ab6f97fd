/*
 * Names for Moxy the single injected field, presenter, as an AcuityInstructionPresenter, with a
 * FragmentPresenterField of kind 25 and null as its second argument.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction.AcuityInstructionPresenter

class `AcuityInstructionFragment$$PresentersBinder` : PresenterBinder<AcuityInstructionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AcuityInstructionFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AcuityInstructionPresenter::class.java, 25))
}
