/*
 * Hands Moxy a new InstructionViewState on every call; AcuityInstructionPresenter's router
 * commands go through it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AcuityInstructionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        InstructionViewState()
}
