/*
 * Turns the daltonism info screen's start action into a replace-screen router command on the view
 * state. Nothing else from the screen reaches this presenter, and it keeps no state.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.info

import moxy.InjectViewState
import navigation.ScreenFactory
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test.DaltonismTestFragment

/** The daltonism test's info screen: it starts the test in its place. */
@InjectViewState
class DaltonismInfoPresenter : BasePresenter<DaltonismInfoView>() {
    fun startTest() {
        viewState.routerReplaceScreen(ScreenFactory.getFragmentScreen(DaltonismTestFragment::class))
    }
}
