/*
 * Lists the one presenter field of SettingsFragment for Moxy: the name "presenter", null, the
 * SettingsPresenter class and 14.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsPresenter

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SettingsFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, SettingsPresenter::class.java, 14))
}
