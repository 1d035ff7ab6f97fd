/*
 * Gives Moxy a newly built ColorPerceptionInfoViewState each time getViewState runs, to hold that
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ColorPerceptionInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ColorPerceptionInfoViewState()
}
