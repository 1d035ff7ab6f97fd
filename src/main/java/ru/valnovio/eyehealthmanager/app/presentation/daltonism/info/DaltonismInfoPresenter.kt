package ru.valnovio.eyehealthmanager.app.presentation.daltonism.info

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [DALTON] fills it. */
class DaltonismInfoPresenter : BasePresenter<MvpView>()
