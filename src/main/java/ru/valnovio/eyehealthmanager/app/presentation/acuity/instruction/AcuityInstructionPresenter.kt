package ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityInstructionPresenter(dayPart: DayPart) : BasePresenter<MvpView>()
