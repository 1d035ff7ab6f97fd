package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.acuity.result.AcuityResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityResultFragment : ScreenFragment(0) {
    lateinit var presenter: AcuityResultPresenter
}
