/*
 * Hands Moxy a new AcuityTestViewState on every call; AcuityTestPresenter's view commands go
 * through it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.test

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AcuityTestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AcuityTestViewState()
}
