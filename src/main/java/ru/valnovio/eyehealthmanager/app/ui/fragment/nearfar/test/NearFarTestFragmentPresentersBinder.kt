/*
 * Tells Moxy about the one presenter field of NearFarTestFragment: a single FragmentPresenterField
 * naming the "presenter" property and the NearFarTestPresenter class, so the @InjectPresenter
 * field can be filled.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.test

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import app.di.FragmentPresenterField
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.test.NearFarTestPresenter

public class `NearFarTestFragment$$PresentersBinder` : PresenterBinder<NearFarTestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NearFarTestFragment>> = mutableListOf(FragmentPresenterField("presenter", null, NearFarTestPresenter::class.java, 19))
}
