package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.doctor

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor.AcuityDoctorResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [ACUITY] fills it. */
class AcuityDoctorResultFragment : ScreenFragment(0) {
    lateinit var presenter: AcuityDoctorResultPresenter
}
