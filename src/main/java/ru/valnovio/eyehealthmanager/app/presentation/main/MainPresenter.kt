package ru.valnovio.eyehealthmanager.app.presentation.main

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [NAV] fills it. */
class MainPresenter : BasePresenter<MvpView>()
