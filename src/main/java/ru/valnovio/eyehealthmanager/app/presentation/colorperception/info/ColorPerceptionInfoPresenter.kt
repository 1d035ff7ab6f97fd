/*
 * Turns the colour perception info screen's one action, starting the test, into a router command
 * queued on the view state. The presenter has no state and no back handling of its own.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.info

import moxy.InjectViewState
import navigation.ScreenFactory
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.test.ColorPerceptionTestFragment

/**
 * The colour perception test's info screen: the test takes its place, so back from the test
 * leaves it.
 */
@InjectViewState
class ColorPerceptionInfoPresenter : BasePresenter<ColorPerceptionInfoView>() {
    fun startTest() {
        viewState.routerReplaceScreen(ScreenFactory.getFragmentScreen(ColorPerceptionTestFragment::class))
    }
}
