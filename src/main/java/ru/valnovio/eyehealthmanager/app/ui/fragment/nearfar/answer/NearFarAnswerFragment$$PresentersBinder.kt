/*
 * Lists the one presenter field of NearFarAnswerFragment for Moxy: the name "presenter", matching
 * its @InjectPresenter property, null, NearFarAnswerPresenter and 16.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.answer

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer.NearFarAnswerPresenter

class `NearFarAnswerFragment$$PresentersBinder` : PresenterBinder<NearFarAnswerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NearFarAnswerFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, NearFarAnswerPresenter::class.java, 16))
}
