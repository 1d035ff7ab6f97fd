package ru.valnovio.eyehealthmanager.app.ui.fragment.journal.restore

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.journal.restore.ImportJournalPresenter

/** Shell so app/di/FragmentPresenterField compiles; [BACKUP] fills it. */
class ImportJournalFragment : ScreenFragment(0) {
    lateinit var presenter: ImportJournalPresenter
}
