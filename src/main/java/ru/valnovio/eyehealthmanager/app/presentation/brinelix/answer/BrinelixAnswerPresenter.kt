/*
 * Turns the two checked radio buttons into answers, saves a new result when the answers changed
 * since the last save, and opens the result screen with both answers. savedId and answersChanged
 * carry state from one Next to the next while this presenter lives. Progress stays on from the
 * start of a Next until its save and navigation end.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer

import app.brinelix.BrinelixAnswer
import app.journal.JournalRepository
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.result.BrinelixResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalFragment
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult

/**
 * Takes the checked radio button of each eye's group, saves the pair to the journal and shows the
 * result. Back from the result returns here: Next then shows it again, and only a changed answer
 * is saved, in place of the result saved before.
 */
@InjectViewState
class BrinelixAnswerPresenter : BasePresenter<BrinelixAnswerView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    /**
     * Set by onAnswerChanged and cleared after a save; Next saves only while it is set.
     */
    private var answersChanged = false
    /**
     * Id of the last result this presenter saved; null until its first save.
     */
    private var savedId: Long? = null

    fun onBackClicked() = viewState.routerExit()

    fun onLogClicked() = viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(JournalFragment::class))

    fun onAnswerChanged() {
        answersChanged = true
    }

    /** Does nothing until both groups are answered (an unchecked group gives -1). */
    fun onNextClicked(leftEyeRadioButtonId: Int, rightEyeRadioButtonId: Int) {
        // answerOf gives null for -1 or any other id, and returning here skips progress and
        // saving.
        val answerLeftEye = answerOf(leftEyeRadioButtonId) ?: return
        val answerRightEye = answerOf(rightEyeRadioButtonId) ?: return
        viewState.setProgress(true, false)
        presenterScope.launch {
            try {
                if (answersChanged) {
                    // The earlier result is deleted before the new one is saved, so a changed
                    // answer leaves one result in the journal, not two.
                    savedId?.let { repository.deleteTestResultById(it) }
                    savedId = repository.saveTestResult(
                        BrinelixTestResult(0, repository.clock.millis(), answerLeftEye, answerRightEye),
                    )
                    answersChanged = false
                }
                // Runs even when nothing was saved, so an unchanged answer just shows the result
                // again.
                viewState.routerNavigateTo(
                    ScreenFactory.getFragmentScreen(
                        BrinelixResultFragment::class,
                        "ANSWER_LEFT_EYE" to answerLeftEye,
                        "ANSWER_RIGHT_EYE" to answerRightEye,
                    ),
                )
            } finally {
                // In finally, so progress is hidden even when saving throws.
                viewState.setProgress(false, true)
            }
        }
    }

    private fun answerOf(radioButtonId: Int): BrinelixAnswerType? = when (radioButtonId) {
        // Left and right buttons map to the same answer; data then gives its answer type.
        R.id.radioButtonLeftOk, R.id.radioButtonRightOk -> BrinelixAnswer.OK
        R.id.radioButtonLeftAnomaly, R.id.radioButtonRightAnomaly -> BrinelixAnswer.ANOMALY
        else -> null
    }?.data
}
