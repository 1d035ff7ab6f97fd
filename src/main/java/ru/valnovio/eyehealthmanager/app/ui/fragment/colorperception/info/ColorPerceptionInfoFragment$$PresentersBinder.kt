/*
 * Lets Moxy inject the field presenter with a ColorPerceptionInfoPresenter, described by a
 * FragmentPresenterField of kind 1, the same number the fragment gives BindingFactory.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.info

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.info.ColorPerceptionInfoPresenter

class `ColorPerceptionInfoFragment$$PresentersBinder` : PresenterBinder<ColorPerceptionInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ColorPerceptionInfoFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ColorPerceptionInfoPresenter::class.java, 1))
}
