package ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityDoctorResultPresenter : BasePresenter<MvpView>()
