/*
 * Hands Moxy a new AnalysisParametersViewState on every call, for AnalysisParametersPresenter's
 * view commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AnalysisParametersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AnalysisParametersViewState()
}
