/*
 * Creates a fresh ColorPerceptionResultViewState on every getViewState call, through which Moxy
 * delivers the result screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ColorPerceptionResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ColorPerceptionResultViewState()
}
