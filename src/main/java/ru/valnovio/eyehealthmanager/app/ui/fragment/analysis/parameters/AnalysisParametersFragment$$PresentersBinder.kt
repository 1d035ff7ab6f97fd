/*
 * Tells Moxy that the fragment's field named presenter takes an AnalysisParametersPresenter,
 * declared through a FragmentPresenterField of kind 28; the list holds that one entry.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.parameters

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters.AnalysisParametersPresenter

class `AnalysisParametersFragment$$PresentersBinder` : PresenterBinder<AnalysisParametersFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AnalysisParametersFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AnalysisParametersPresenter::class.java, 28))
}
