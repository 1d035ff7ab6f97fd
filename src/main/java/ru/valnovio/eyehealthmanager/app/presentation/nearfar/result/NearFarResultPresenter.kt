/*
 * Shows the near/far result: the presenter holds one answer per eye, fixed at construction, and
 * hands both to the view.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.result

import moxy.InjectViewState

import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

@InjectViewState
class NearFarResultPresenter(
    private val answerLeftEye: NearFarAnswerType,
    private val answerRightEye: NearFarAnswerType
) : BasePresenter<NearFarResultView>() {

    /**
     * Runs only on the first view attach; the left-eye answer is passed before the right-eye one.
     */
    override fun onFirstViewAttach() {
        viewState.populateData(
            answerLeftEye,
            answerRightEye
        )
    }
}
