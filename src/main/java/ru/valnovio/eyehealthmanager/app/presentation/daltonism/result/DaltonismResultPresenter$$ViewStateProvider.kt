/*
 * Returns a new DaltonismResultViewState on every getViewState call, through which Moxy reaches
 * the result screen.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DaltonismResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        DaltonismResultViewState()
}
