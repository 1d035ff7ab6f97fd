/*
 * Hands Moxy a new AppViewState on every call, the view state for AppPresenter.
 */
package ru.valnovio.eyehealthmanager.app.presentation.app

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AppViewState()
}
