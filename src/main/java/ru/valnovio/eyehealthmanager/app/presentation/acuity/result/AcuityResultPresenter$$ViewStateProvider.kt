/*
 * Hands Moxy a new AcuityResultViewState on every call; AcuityResultPresenter's view commands go
 * through it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AcuityResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AcuityResultViewState()
}
