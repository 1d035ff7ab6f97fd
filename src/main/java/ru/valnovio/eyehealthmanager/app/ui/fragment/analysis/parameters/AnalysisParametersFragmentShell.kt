package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.parameters

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters.AnalysisParametersPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ANALYSIS] brings in the real one in place of it. */
class AnalysisParametersFragment : ScreenFragment(0) {
    lateinit var presenter: AnalysisParametersPresenter
}
