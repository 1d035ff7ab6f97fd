package ru.valnovio.eyehealthmanager.app.presentation.colorperception.info

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [COLOR] fills it. */
class ColorPerceptionInfoPresenter : BasePresenter<MvpView>()
