package ru.valnovio.eyehealthmanager.app.presentation.brinelix.test

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [BRINELIX] fills it. */
class BrinelixTestPresenter : BasePresenter<MvpView>()
