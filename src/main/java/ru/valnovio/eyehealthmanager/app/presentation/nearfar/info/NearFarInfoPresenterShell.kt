package ru.valnovio.eyehealthmanager.app.presentation.nearfar.info

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] brings in the real one in place of it. */
class NearFarInfoPresenter : BasePresenter<MvpView>()
