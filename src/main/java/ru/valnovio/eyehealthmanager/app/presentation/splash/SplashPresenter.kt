package ru.valnovio.eyehealthmanager.app.presentation.splash

import moxy.InjectViewState
import navigation.ScreenFactory
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ui.main.actions.MainFlowFragment

/**
 * Waits for the logo and the title to be shown, then opens the main flow as the new root.
 */
@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {
    private var logoShown = false
    private var titleShown = false

    fun onLogoShown() {
        logoShown = true
        openMainWhenShown()
    }

    fun onTitleShown() {
        titleShown = true
        openMainWhenShown()
    }

    private fun openMainWhenShown() {
        if (logoShown && titleShown) {
            viewState.routerNewRootFlow(ScreenFactory.getFragmentScreen(MainFlowFragment::class))
        }
    }
}
