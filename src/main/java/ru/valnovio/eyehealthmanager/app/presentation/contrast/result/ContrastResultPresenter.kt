package ru.valnovio.eyehealthmanager.app.presentation.contrast.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [CONTRAST] fills it. */
class ContrastResultPresenter(recognizedDelta: Int) : BasePresenter<MvpView>()
