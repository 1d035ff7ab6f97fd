package ru.valnovio.eyehealthmanager.app.presentation.journal.restore

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [BACKUP] fills it. */
class ImportJournalPresenter : BasePresenter<MvpView>()
