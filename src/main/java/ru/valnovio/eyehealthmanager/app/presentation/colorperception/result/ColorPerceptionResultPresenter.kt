package ru.valnovio.eyehealthmanager.app.presentation.colorperception.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [COLOR] fills it. */
class ColorPerceptionResultPresenter(recognizedCount: Int, allCount: Int) : BasePresenter<MvpView>()
