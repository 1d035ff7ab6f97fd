package ru.valnovio.eyehealthmanager.app.presentation.nearfar.test

import moxy.InjectViewState

import navigation.ScreenFactory

import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.answer.NearFarAnswerFragment

/**
 * Uses the shared TestRouterView rather than its own view. The answer form is pushed forward from
 * the test screen.
 */
@InjectViewState
class NearFarTestPresenter : BasePresenter<TestRouterView>() {
    fun openAnswerForm() {
        viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(NearFarAnswerFragment::class))
    }

    fun onConfirmClicked() = openAnswerForm()

    fun onExitClicked() = viewState.showConfirmDialog()

    /** The test is the flow's root (NearFarInfoPresenter), so leaving it makes the main screen the root again. */
    fun onExitConfirmed() = viewState.routerNewRootScreen(ScreenFactory.getFragmentScreen(MainFragment::class))
}
