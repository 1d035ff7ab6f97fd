/*
 * Lists the one presenter field of JournalFragment for Moxy: the name "presenter", null, the
 * JournalPresenter class and 13.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.main.journal.JournalPresenter

class `JournalFragment$$PresentersBinder` : PresenterBinder<JournalFragment>() {
    override fun getPresenterFields(): List<PresenterField<in JournalFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, JournalPresenter::class.java, 13))
}
