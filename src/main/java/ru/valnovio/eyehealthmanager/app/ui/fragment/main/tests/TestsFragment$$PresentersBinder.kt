/*
 * Lists the one presenter field of TestsFragment for Moxy: the name "presenter", null, the
 * TestsPresenter class and 15.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.main.tests.TestsPresenter

class `TestsFragment$$PresentersBinder` : PresenterBinder<TestsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TestsFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, TestsPresenter::class.java, 15))
}
