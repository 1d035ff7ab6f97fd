/*
 * Lists the one presenter field of MainFragment for Moxy: "presenter", null, the MainPresenter
 * class and 12.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.main.MainPresenter

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, MainPresenter::class.java, 12))
}
