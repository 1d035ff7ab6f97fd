/*
 * Tells Moxy the field presenter takes a ContrastResultPresenter, described by a
 * FragmentPresenterField of kind 5.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.contrast.result.ContrastResultPresenter

class `ContrastResultFragment$$PresentersBinder` : PresenterBinder<ContrastResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ContrastResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ContrastResultPresenter::class.java, 5))
}
