/*
 * Turns the Brinelix info screen's actions into router commands queued on the view state. It holds
 * no state, so each call stands on its own.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.info

import moxy.InjectViewState
import navigation.ScreenFactory
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.test.BrinelixTestFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalFragment

/** The Brinelix test's first screen: it starts the test; its log icon opens the journal. */
@InjectViewState
class BrinelixInfoPresenter : BasePresenter<BrinelixInfoView>() {
    fun startTest() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(BrinelixTestFragment::class))

    fun onLogClicked() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(JournalFragment::class))

    /**
     * Unlike BrinelixTestPresenter, back here exits at once instead of asking for confirmation.
     */
    fun onBackClicked() = viewState.routerExit()
}
