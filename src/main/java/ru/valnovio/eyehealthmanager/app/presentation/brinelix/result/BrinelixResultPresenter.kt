/*
 * Passes the left-eye and right-eye Brinelix answers it was built with to the view once, on first
 * attach, left eye first. The presenter holds nothing else and takes no input from the screen.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.result

import moxy.InjectViewState
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType

@InjectViewState
class BrinelixResultPresenter(
    private val answerLeftEye: BrinelixAnswerType,
    private val answerRightEye: BrinelixAnswerType,
) : BasePresenter<BrinelixResultView>() {
    override fun onFirstViewAttach() {
        viewState.populateData(answerLeftEye, answerRightEye)
    }
}
