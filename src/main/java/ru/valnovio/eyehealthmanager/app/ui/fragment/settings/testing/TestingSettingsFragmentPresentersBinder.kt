/*
 * Tells Moxy about the one presenter field of TestingSettingsFragment: a FragmentPresenterField
 * naming the "presenter" property and the TestingSettingsPresenter class, so the @InjectPresenter
 * field can be filled.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import app.di.FragmentPresenterField
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter

public class `TestingSettingsFragment$$PresentersBinder` : PresenterBinder<TestingSettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TestingSettingsFragment>> = mutableListOf(FragmentPresenterField("presenter", null, TestingSettingsPresenter::class.java, 20))
}
