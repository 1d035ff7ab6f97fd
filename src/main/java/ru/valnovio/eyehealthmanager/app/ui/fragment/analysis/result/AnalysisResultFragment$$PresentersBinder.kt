/*
 * Lists for Moxy the fragment's presenter field: presenter, an AnalysisResultPresenter, handed to
 * FragmentPresenterField with null as its second argument and the kind noted on the class.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.result

import app.di.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.valnovio.eyehealthmanager.app.presentation.analysis.result.AnalysisResultPresenter

/** Kind -1 falls to FragmentPresenterField's else branch, the analysis result's pair. */
class `AnalysisResultFragment$$PresentersBinder` : PresenterBinder<AnalysisResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AnalysisResultFragment>> =
        mutableListOf(FragmentPresenterField("presenter", null, AnalysisResultPresenter::class.java, -1))
}
