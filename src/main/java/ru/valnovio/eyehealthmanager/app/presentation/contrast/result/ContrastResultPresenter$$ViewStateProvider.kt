/*
 * Returns a newly created ContrastResultViewState on each getViewState call, Moxy's store for that
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ContrastResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ContrastResultViewState()
}
