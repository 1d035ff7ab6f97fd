/*
 * Supplies Moxy with the splash view state: each call returns a new SplashViewState.
 */
package ru.valnovio.eyehealthmanager.app.presentation.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        SplashViewState()
}
