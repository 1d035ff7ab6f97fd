/*
 * Starts the near/far test from its info screen: startTest asks the view, through Moxy's view
 * state, to make the test fragment the navigation root.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.info

import moxy.InjectViewState

import navigation.ScreenFactory

import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.test.NearFarTestFragment

@InjectViewState
class NearFarInfoPresenter : BasePresenter<NearFarInfoView>() {
    fun startTest() {
        viewState.routerNewRootScreen(ScreenFactory.getFragmentScreen(NearFarTestFragment::class))
    }
}
