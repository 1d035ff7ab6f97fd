package ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [ANALYSIS] fills it. */
class AnalysisParametersPresenter : BasePresenter<MvpView>()
