package ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer

import app.journal.JournalRepository
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result.NearFarResultFragment
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult

/**
 * Takes what the user saw with each eye, saves it to the journal and shows the result above the
 * main screen.
 */
@InjectViewState
class NearFarAnswerPresenter : BasePresenter<AnswerView>(), KoinComponent {
    private val repository: JournalRepository by inject()

    /** Does nothing until both eyes are answered. */
    fun onNextClicked(answerLeftEye: NearFarAnswerType?, answerRightEye: NearFarAnswerType?) {
        if (answerLeftEye == null || answerRightEye == null) return
        viewState.setProgress(true, false)
        presenterScope.launch {
            try {
                repository.saveTestResult(NearFarTestResult(0, repository.clock.millis(), answerLeftEye, answerRightEye))
                viewState.routerNewRootChain(
                    ScreenFactory.getFragmentScreen(MainFragment::class),
                    ScreenFactory.getFragmentScreen(
                        NearFarResultFragment::class,
                        "ANSWER_LEFT_EYE" to answerLeftEye,
                        "ANSWER_RIGHT_EYE" to answerRightEye,
                    ),
                )
            } finally {
                viewState.setProgress(false, true)
            }
        }
    }
}
