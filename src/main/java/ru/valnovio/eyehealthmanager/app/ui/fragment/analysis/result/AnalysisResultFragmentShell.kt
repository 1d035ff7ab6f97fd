package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.result

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.analysis.result.AnalysisResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ANALYSIS] brings in the real one in place of it. */
class AnalysisResultFragment : ScreenFragment(0) {
    lateinit var presenter: AnalysisResultPresenter
}
