/*
 * Hands Moxy a new ResultViewState on every call; AnalysisResultPresenter's view commands go
 * through it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AnalysisResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ResultViewState()
}
