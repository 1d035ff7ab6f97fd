/*
 * Tells Moxy where the result screen's presenter goes: the field presenter, a
 * BrinelixResultPresenter, described by a FragmentPresenterField of kind 31.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.result.BrinelixResultPresenter

class `BrinelixResultFragment$$PresentersBinder` : PresenterBinder<BrinelixResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BrinelixResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, BrinelixResultPresenter::class.java, 31))
}
