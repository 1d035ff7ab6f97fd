/*
 * Hands Moxy a new AcuityInfoViewState on every call; AcuityInfoPresenter's view commands go
 * through it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AcuityInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AcuityInfoViewState()
}
