/*
 * Answers each Moxy getViewState call with a new TestViewState, from this package, for the
 * Brinelix test screen.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.test

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BrinelixTestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        TestViewState()
}
