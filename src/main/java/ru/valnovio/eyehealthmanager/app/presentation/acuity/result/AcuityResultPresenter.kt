package ru.valnovio.eyehealthmanager.app.presentation.acuity.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityResultPresenter(result: AcuityTestResult) : BasePresenter<MvpView>()
