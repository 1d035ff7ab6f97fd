/*
 * Supplies a fresh DaltonismInfoViewState each time Moxy calls getViewState, holding the info
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DaltonismInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        DaltonismInfoViewState()
}
