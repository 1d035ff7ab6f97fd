/*
 * Gives Moxy the fragment's one presenter field, presenter, of AcuityInfoPresenter, through a
 * FragmentPresenterField of kind 24; every call builds a fresh list.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.info

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.acuity.info.AcuityInfoPresenter

class `AcuityInfoFragment$$PresentersBinder` : PresenterBinder<AcuityInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AcuityInfoFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AcuityInfoPresenter::class.java, 24))
}
