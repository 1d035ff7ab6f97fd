/*
 * Returns a new BrinelixResultViewState on every getViewState call, the Moxy store for the result
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BrinelixResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        BrinelixResultViewState()
}
