/*
 * Gives Moxy the single presenter field, presenter, of ContrastInfoPresenter, through a
 * FragmentPresenterField of kind 4.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.info

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.contrast.info.ContrastInfoPresenter

class `ContrastInfoFragment$$PresentersBinder` : PresenterBinder<ContrastInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ContrastInfoFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ContrastInfoPresenter::class.java, 4))
}
