/*
 * Declares for Moxy that the field presenter takes a BrinelixAnswerPresenter, via a
 * FragmentPresenterField of kind 30, the only entry in the returned list.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.answer

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer.BrinelixAnswerPresenter

class `BrinelixAnswerFragment$$PresentersBinder` : PresenterBinder<BrinelixAnswerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BrinelixAnswerFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, BrinelixAnswerPresenter::class.java, 30))
}
