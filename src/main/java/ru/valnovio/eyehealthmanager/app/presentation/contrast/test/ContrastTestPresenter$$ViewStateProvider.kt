/*
 * Hands Moxy a new TestViewState, from this package, on every getViewState call.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.test

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ContrastTestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        TestViewState()
}
