/*
 * Lists the one presenter field of NearFarResultFragment for Moxy: the name "presenter", matching
 * its @InjectPresenter property, null, NearFarResultPresenter and 18.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.result.NearFarResultPresenter

class `NearFarResultFragment$$PresentersBinder` : PresenterBinder<NearFarResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NearFarResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, NearFarResultPresenter::class.java, 18))
}
