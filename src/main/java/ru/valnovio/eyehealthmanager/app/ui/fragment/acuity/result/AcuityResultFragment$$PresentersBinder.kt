/*
 * Supplies Moxy with the one presenter field of the result screen: presenter, an
 * AcuityResultPresenter, described by a FragmentPresenterField of kind 26.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.acuity.result.AcuityResultPresenter

class `AcuityResultFragment$$PresentersBinder` : PresenterBinder<AcuityResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AcuityResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AcuityResultPresenter::class.java, 26))
}
