package ru.valnovio.eyehealthmanager.app.presentation.journal.backup

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [BACKUP] fills it. */
class ExportJournalPresenter : BasePresenter<MvpView>()
