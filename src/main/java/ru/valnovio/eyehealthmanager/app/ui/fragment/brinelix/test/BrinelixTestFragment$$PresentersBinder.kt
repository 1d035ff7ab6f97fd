/*
 * Names for Moxy the test screen's presenter field, presenter, a BrinelixTestPresenter, declared
 * through a FragmentPresenterField of kind 0.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.test

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.test.BrinelixTestPresenter

class `BrinelixTestFragment$$PresentersBinder` : PresenterBinder<BrinelixTestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BrinelixTestFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, BrinelixTestPresenter::class.java, 0))
}
