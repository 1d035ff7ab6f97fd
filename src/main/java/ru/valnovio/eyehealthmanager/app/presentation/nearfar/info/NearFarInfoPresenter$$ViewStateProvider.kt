/*
 * Hands Moxy a new NearFarInfoViewState on every getViewState call, to carry the info presenter's
 * commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NearFarInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        NearFarInfoViewState()
}
