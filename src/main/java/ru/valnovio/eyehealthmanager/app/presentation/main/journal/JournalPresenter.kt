package ru.valnovio.eyehealthmanager.app.presentation.main.journal

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [JOURNAL] fills it. */
class JournalPresenter : BasePresenter<MvpView>()
