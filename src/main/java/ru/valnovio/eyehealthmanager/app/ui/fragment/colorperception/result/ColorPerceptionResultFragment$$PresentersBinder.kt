/*
 * Tells Moxy that the field presenter takes a ColorPerceptionResultPresenter, through a
 * FragmentPresenterField of kind 2, the number this fragment also gives BindingFactory.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.result.ColorPerceptionResultPresenter

class `ColorPerceptionResultFragment$$PresentersBinder` : PresenterBinder<ColorPerceptionResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ColorPerceptionResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, ColorPerceptionResultPresenter::class.java, 2))
}
