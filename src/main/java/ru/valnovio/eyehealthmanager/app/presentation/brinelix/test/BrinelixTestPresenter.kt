/*
 * Drives the Brinelix test screen. On first attach it loads the testing settings in a coroutine
 * and hands them to the view as the scale. Its other methods turn the screen's buttons into
 * navigation or a dialog.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.test

import app.journal.loadTestingSettings
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.answer.BrinelixAnswerFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalFragment

/**
 * Shows the scale sized from the testing settings; the screen's button asks whether the user is
 * ready to answer, and a confirmation opens the answers.
 */
@InjectViewState
class BrinelixTestPresenter : BasePresenter<TestView>(), KoinComponent {
    private val settingsProvider: SettingsProvider by inject()

    override fun onFirstViewAttach() {
        // The load runs in presenterScope, so it ends with the presenter. setScale is called only
        // after loadTestingSettings returns.
        presenterScope.launch { viewState.setScale(loadTestingSettings(settingsProvider)) }
    }

    fun onLogClicked() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(JournalFragment::class))

    /**
     * Back never leaves directly here; it only asks the view to show the confirmation dialog.
     */
    fun onBackClicked() = viewState.showConfirmationDialog()

    fun onConfirmDialogClicked() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(BrinelixAnswerFragment::class))
}
