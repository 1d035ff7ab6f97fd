/*
 * Parses both typed values, marks the refused ones and returns if either is refused. With both
 * accepted it shows progress, then in a coroutine saves one both-eyes result stamped with the
 * clock's time, hides progress and swaps the form for the result screen. Each Save click parses
 * the text afresh; nothing is kept between clicks.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor

import app.journal.JournalRepository
import java.time.Clock
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result.AcuityResultFragment
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult

/**
 * Saves an acuity a doctor measured: one value per eye, from 0.01 to 2.0. Then the saved result
 * is shown in place of the form.
 */
@InjectViewState
class AcuityDoctorResultPresenter : BasePresenter<AcuityDoctorResultView>(), KoinComponent {
    private val repository: JournalRepository by inject()
    private val clock: Clock by inject()

    fun onSaveClick(leftEye: String, rightEye: String) {
        // Parsing examples: " 0,5 " gives 50, "2" gives 200, "1.234" gives 123 because toInt drops
        // the fraction, and "0.005" or "abc" give null.
        val left = parseAcuity(leftEye)
        val right = parseAcuity(rightEye)
        // Sent on every click, so a corrected field loses its mark even while the other is still
        // refused.
        viewState.showInvalidValues(left == null, right == null)
        if (left == null || right == null) return
        viewState.setProgress(true, false)
        presenterScope.launch {
            val result = AcuityTestResult(0, clock.millis(), null, TestEyesType.BOTH, null, left, right, true)
            // The copy carries the repository's id; as long as that id isn't 0,
            // AcuityResultPresenter, which saves only results with id 0, won't save it again.
            val saved = result.copy(id = repository.saveTestResult(result))
            viewState.setProgress(false, true)
            viewState.routerReplaceScreen(ScreenFactory.getFragmentScreen(AcuityResultFragment::class, "TEST_RESULT" to saved))
        }
    }

    /** The acuity in hundredths, or null when [text] is no number from 0.01 to 2.0. */
    private fun parseAcuity(text: String): Int? =
        text.trim().replace(',', '.').toBigDecimalOrNull()
            ?.takeIf { it >= "0.01".toBigDecimal() && it <= "2".toBigDecimal() }
            ?.movePointRight(2)?.toInt()
}
