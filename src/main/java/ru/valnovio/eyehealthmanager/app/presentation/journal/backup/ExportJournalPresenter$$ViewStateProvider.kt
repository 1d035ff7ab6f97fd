/*
 * Answers Moxy's getViewState with a new BackupViewState each time, the command store for the
 * export screen.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.backup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ExportJournalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        BackupViewState()
}
