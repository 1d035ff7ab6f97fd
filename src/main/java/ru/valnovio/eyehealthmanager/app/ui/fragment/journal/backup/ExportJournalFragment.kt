package ru.valnovio.eyehealthmanager.app.ui.fragment.journal.backup

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.journal.backup.ExportJournalPresenter

/** Shell so app/di/FragmentPresenterField compiles; [BACKUP] fills it. */
class ExportJournalFragment : ScreenFragment(0) {
    lateinit var presenter: ExportJournalPresenter
}
