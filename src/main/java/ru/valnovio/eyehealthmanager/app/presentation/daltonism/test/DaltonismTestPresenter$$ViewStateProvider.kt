/*
 * Gives Moxy a newly built DaltonismTestViewState on each getViewState call, for the plate test
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.test

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DaltonismTestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        DaltonismTestViewState()
}
