package ru.valnovio.eyehealthmanager.app.presentation.nearfar.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] brings in the real one in place of it. */
class NearFarResultPresenter(answerLeftEye: NearFarAnswerType, answerRightEye: NearFarAnswerType) : BasePresenter<MvpView>()
