package ru.valnovio.eyehealthmanager.app.presentation.acuity.info

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityInfoPresenter : BasePresenter<MvpView>()
