/*
 * Lists the one presenter field of ImportJournalFragment for Moxy: the name "presenter", matching
 * its @InjectPresenter property, null, the ImportJournalPresenter class and 11.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.journal.restore

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.journal.restore.ImportJournalPresenter

class `ImportJournalFragment$$PresentersBinder` : PresenterBinder<ImportJournalFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ImportJournalFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ImportJournalPresenter::class.java, 11))
}
