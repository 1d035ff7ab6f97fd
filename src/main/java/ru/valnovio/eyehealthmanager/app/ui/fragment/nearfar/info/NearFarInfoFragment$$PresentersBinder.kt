/*
 * Lists the one presenter field of NearFarInfoFragment for Moxy: the name "presenter", matching
 * its @InjectPresenter property, null, NearFarInfoPresenter and 17.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.info.NearFarInfoPresenter

class `NearFarInfoFragment$$PresentersBinder` : PresenterBinder<NearFarInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NearFarInfoFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, NearFarInfoPresenter::class.java, 17))
}
