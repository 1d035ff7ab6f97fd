/*
 * Hands Moxy a new BrinelixAnswerViewState on every call; BrinelixAnswerPresenter's view commands
 * go through it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BrinelixAnswerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        BrinelixAnswerViewState()
}
