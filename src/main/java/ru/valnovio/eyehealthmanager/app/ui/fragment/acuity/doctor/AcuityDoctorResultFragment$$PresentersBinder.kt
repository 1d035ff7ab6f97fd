/*
 * Tells Moxy which field of the fragment receives its presenter: the field named presenter, typed
 * AcuityDoctorResultPresenter, described by a FragmentPresenterField of kind 23.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.doctor

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor.AcuityDoctorResultPresenter

class `AcuityDoctorResultFragment$$PresentersBinder` : PresenterBinder<AcuityDoctorResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AcuityDoctorResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AcuityDoctorResultPresenter::class.java, 23))
}
