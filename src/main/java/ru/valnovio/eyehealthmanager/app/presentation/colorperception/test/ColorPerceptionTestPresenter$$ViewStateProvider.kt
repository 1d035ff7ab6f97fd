/*
 * Builds a fresh ColorPerceptionTestViewState for Moxy on each getViewState call, holding the test
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.test

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ColorPerceptionTestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ColorPerceptionTestViewState()
}
