package ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] fills it. */
class NearFarAnswerPresenter : BasePresenter<MvpView>()
