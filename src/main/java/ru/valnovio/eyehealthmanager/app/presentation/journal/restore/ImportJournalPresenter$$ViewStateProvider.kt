/*
 * Creates a fresh JournalRestoreViewState for every getViewState call, Moxy's store for the import
 * screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.restore

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ImportJournalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        JournalRestoreViewState()
}
