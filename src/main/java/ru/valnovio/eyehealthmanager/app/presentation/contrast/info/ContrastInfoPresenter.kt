package ru.valnovio.eyehealthmanager.app.presentation.contrast.info

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [CONTRAST] fills it. */
class ContrastInfoPresenter : BasePresenter<MvpView>()
