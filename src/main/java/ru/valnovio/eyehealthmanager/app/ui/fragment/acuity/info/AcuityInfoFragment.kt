package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.info

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.acuity.info.AcuityInfoPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityInfoFragment : ScreenFragment(0) {
    lateinit var presenter: AcuityInfoPresenter
}
