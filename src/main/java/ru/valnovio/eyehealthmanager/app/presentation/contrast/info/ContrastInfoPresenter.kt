/*
 * Turns the contrast info screen's single action into a router command on the view state. The
 * presenter keeps no state and handles nothing else from the screen.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.info

import moxy.InjectViewState
import navigation.ScreenFactory
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.test.ContrastTestFragment

/**
 * The contrast test's info screen: the test takes its place, so back from the test leaves it.
 */
@InjectViewState
class ContrastInfoPresenter : BasePresenter<ContrastInfoView>() {
    fun startTest() {
        viewState.routerReplaceScreen(ScreenFactory.getFragmentScreen(ContrastTestFragment::class))
    }
}
