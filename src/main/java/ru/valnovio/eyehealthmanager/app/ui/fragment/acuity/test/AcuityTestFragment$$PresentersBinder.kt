package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.test

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.acuity.test.AcuityTestPresenter

/**
 * Registers with Moxy the presenter field of the test screen, presenter, an AcuityTestPresenter,
 * through a FragmentPresenterField of kind 27.
 */
class `AcuityTestFragment$$PresentersBinder` : PresenterBinder<AcuityTestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AcuityTestFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AcuityTestPresenter::class.java, 27))
}
