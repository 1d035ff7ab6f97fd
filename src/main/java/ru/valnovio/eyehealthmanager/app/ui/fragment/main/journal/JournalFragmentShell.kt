package ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.main.journal.JournalPresenter

/** Shell so app/di/FragmentPresenterField compiles; [JOURNAL] brings in the real one in place of it. */
class JournalFragment : ScreenFragment(0) {
    lateinit var presenter: JournalPresenter
}
