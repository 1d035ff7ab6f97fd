/*
 * Lists the one presenter field of DaltonismResultFragment for Moxy: the name "presenter",
 * matching its @InjectPresenter property, null, the DaltonismResultPresenter class and 8.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.result.DaltonismResultPresenter

class `DaltonismResultFragment$$PresentersBinder` : PresenterBinder<DaltonismResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DaltonismResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, DaltonismResultPresenter::class.java, 8))
}
