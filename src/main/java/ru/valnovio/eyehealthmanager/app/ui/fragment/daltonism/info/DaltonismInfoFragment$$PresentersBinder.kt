/*
 * Lists the one presenter field of DaltonismInfoFragment for Moxy: the name "presenter", matching
 * its @InjectPresenter property, null, the DaltonismInfoPresenter class and 7.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.info

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.info.DaltonismInfoPresenter

class `DaltonismInfoFragment$$PresentersBinder` : PresenterBinder<DaltonismInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DaltonismInfoFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, DaltonismInfoPresenter::class.java, 7))
}
