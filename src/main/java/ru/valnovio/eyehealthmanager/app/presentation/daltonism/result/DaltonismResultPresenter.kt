package ru.valnovio.eyehealthmanager.app.presentation.daltonism.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType

/** Shell so app/di/FragmentPresenterField compiles; [DALTON] fills it. */
class DaltonismResultPresenter(errorsCount: Int, resultType: DaltonismAnomalyType) : BasePresenter<MvpView>()
