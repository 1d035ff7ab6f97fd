package ru.valnovio.eyehealthmanager.app.presentation.analysis.result

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult

/** Shell so app/di/FragmentPresenterField compiles; [ANALYSIS] fills it. */
class AnalysisResultPresenter(result: AnalysisResult) : BasePresenter<MvpView>()
