package ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NearFarAnswerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AnswerViewState()
}
