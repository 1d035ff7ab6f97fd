package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.test

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.acuity.test.AcuityTestPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityTestFragment : ScreenFragment(0) {
    lateinit var presenter: AcuityTestPresenter
}
