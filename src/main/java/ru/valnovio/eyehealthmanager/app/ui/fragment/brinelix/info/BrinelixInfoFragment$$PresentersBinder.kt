/*
 * Gives Moxy the info screen's presenter field, presenter, of BrinelixInfoPresenter, using a
 * FragmentPresenterField of kind 29; each call returns a new one-entry list.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.info

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.info.BrinelixInfoPresenter

class `BrinelixInfoFragment$$PresentersBinder` : PresenterBinder<BrinelixInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BrinelixInfoFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, BrinelixInfoPresenter::class.java, 29))
}
