/*
 * Lists the one presenter field of ExportJournalFragment for Moxy: the name "presenter", matching
 * its @InjectPresenter property, null, the ExportJournalPresenter class and 10.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.journal.backup

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.journal.backup.ExportJournalPresenter

class `ExportJournalFragment$$PresentersBinder` : PresenterBinder<ExportJournalFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ExportJournalFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ExportJournalPresenter::class.java, 10))
}
