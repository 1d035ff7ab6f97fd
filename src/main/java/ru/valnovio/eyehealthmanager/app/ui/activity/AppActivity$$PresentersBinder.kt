/*
 * Tells Moxy which AppActivity fields to fill: the single field named presenter, of type
 * AppPresenter.
 */
package ru.valnovio.eyehealthmanager.app.ui.activity

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.app.AppPresenter

class `AppActivity$$PresentersBinder` : PresenterBinder<AppActivity>() {
    /**
     * The list holds one entry, so Moxy injects one presenter into AppActivity.
     */
    override fun getPresenterFields(): List<PresenterField<in AppActivity>> =
        mutableListOf(FragmentPresenterField("presenter", null, AppPresenter::class.java, 22))
}
