/*
 * Lists the one presenter field of ContrastTestFragment for Moxy: the name "presenter", matching
 * the fragment's @InjectPresenter property, null, the ContrastTestPresenter class and 6.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.test

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.contrast.test.ContrastTestPresenter

class `ContrastTestFragment$$PresentersBinder` : PresenterBinder<ContrastTestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ContrastTestFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ContrastTestPresenter::class.java, 6))
}
