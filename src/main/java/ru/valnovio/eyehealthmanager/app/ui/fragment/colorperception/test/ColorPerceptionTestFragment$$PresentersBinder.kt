/*
 * Declares for Moxy the test screen's presenter field, presenter, a ColorPerceptionTestPresenter,
 * via a FragmentPresenterField of kind 3, matching the fragment's BindingFactory number.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.test

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.test.ColorPerceptionTestPresenter

class `ColorPerceptionTestFragment$$PresentersBinder` : PresenterBinder<ColorPerceptionTestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ColorPerceptionTestFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ColorPerceptionTestPresenter::class.java, 3))
}
