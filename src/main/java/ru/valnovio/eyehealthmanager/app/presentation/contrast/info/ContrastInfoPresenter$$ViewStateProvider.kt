/*
 * Supplies a new ContrastInfoViewState whenever Moxy calls getViewState, to hold the contrast info
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ContrastInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ContrastInfoViewState()
}
