package ru.valnovio.eyehealthmanager.app.presentation.nearfar.test

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] brings in the real one in place of it. */
class NearFarTestPresenter : BasePresenter<MvpView>()
