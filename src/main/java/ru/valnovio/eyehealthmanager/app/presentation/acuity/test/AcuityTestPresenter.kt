/*
 * Runs the test as a small state machine over the fields below. onFirstViewAttach picks the eyes
 * and starts loading the general settings; onNextClick and onSymbolClick then move through the
 * states level by level and eye by eye, writing each eye's level into results. Progress is
 * reported as a share of all levels of all eyes.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.test

import acuity.Symbol
import app.journal.loadAcuityTestingSettings
import app.journal.loadTestingSettings
import java.time.Clock
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.result.AcuityResultFragment
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestingSettings

/**
 * The acuity test. Each eye the settings name (both: the left, then the right) goes through INFO
 * (which eye), TEST (a random symbol of the chosen set, sized for the vision level) and ANSWER (the
 * user picks the symbol seen). The levels are [LEVELS], in hundredths (0.1 to 1.0), from the lowest.
 * A right answer moves the eye to the next level, or ends it at the top one; a wrong answer ends it
 * at the level before (0 when the first level is missed). After the last eye the result screen,
 * in place of this one, gets the result taken in [dayPart].
 */
@InjectViewState
class AcuityTestPresenter(private val dayPart: DayPart) : BasePresenter<AcuityTestView>(), KoinComponent {
    enum class TestState { INFO, TEST, ANSWER }

    private val settingsProvider: SettingsProvider by inject()
    private val clock: Clock by inject()

    /**
     * Null until the coroutine in onFirstViewAttach loads it; showTestStep does nothing while it
     * is null, so an early Next is ignored.
     */
    private var settings: TestingSettings? = null
    private lateinit var acuitySettings: AcuityTestingSettings
    private lateinit var eyes: List<TestEyesType>
    private var state = TestState.INFO
    private var eyeIndex = 0
    private var levelIndex = 0
    /**
     * Set by each test step and compared with the answer in onSymbolClick.
     */
    private lateinit var symbol: Symbol
    /**
     * Level in hundredths per tested eye; an eye not tested stays absent, so its value in the
     * result is null.
     */
    private val results = mutableMapOf<TestEyesType, Int>()

    override fun onFirstViewAttach() {
        acuitySettings = loadAcuityTestingSettings(settingsProvider)
        eyes = when (acuitySettings.testEyesType) {
            TestEyesType.BOTH -> listOf(TestEyesType.LEFT, TestEyesType.RIGHT)
            else -> listOf(acuitySettings.testEyesType)
        }
        viewState.setProgress(true, false)
        presenterScope.launch {
            settings = loadTestingSettings(settingsProvider)
            viewState.setProgress(false, true)
            showInfo()
        }
    }

    /** Goes from the eye's info to the symbol, and from the symbol to the answer. */
    fun onNextClick() {
        when (state) {
            TestState.INFO -> showTestStep()
            TestState.TEST -> {
                state = TestState.ANSWER
                viewState.showAnswerVariants(acuitySettings.symbolsType, symbol)
            }
            TestState.ANSWER -> Unit
        }
    }

    fun onSymbolClick(answer: Symbol) {
        // The eyeIndex check stops clicks after the last eye, since state stays ANSWER once the
        // test is over.
        if (state != TestState.ANSWER || eyeIndex == eyes.size) return
        val right = answer == symbol
        // Right answers below the top level step up: a right answer at 0.4 (index 3) shows the
        // next symbol at 0.5.
        if (right && levelIndex < LEVELS.lastIndex) {
            levelIndex++
            showTestStep()
            return
        }
        // A miss at 0.5 records 40, a miss on the first level records 0 through getOrElse, and a
        // right answer at 1.0 records 100.
        results[eyes[eyeIndex]] = if (right) LEVELS[levelIndex] else LEVELS.getOrElse(levelIndex - 1) { 0 }
        eyeIndex++
        levelIndex = 0
        if (eyeIndex < eyes.size) {
            showInfo()
        } else {
            // Set to 100 here because showProgress never gets there: with one eye its highest is
            // (0 + 9) * 100 / 10 = 90.
            viewState.showTestProgress(100)
            // Id 0 leaves the save to AcuityResultPresenter; a BOTH setting is stored as BOTH even
            // though each eye was tested on its own.
            val result = AcuityTestResult(
                0, clock.millis(), acuitySettings.symbolsType, acuitySettings.testEyesType, dayPart,
                results[TestEyesType.LEFT], results[TestEyesType.RIGHT], false,
            )
            viewState.routerReplaceScreen(ScreenFactory.getFragmentScreen(AcuityResultFragment::class, "TEST_RESULT" to result))
        }
    }

    private fun showInfo() {
        state = TestState.INFO
        showProgress()
        viewState.showInfo(eyes[eyeIndex])
    }

    private fun showTestStep() {
        val settings = settings ?: return
        state = TestState.TEST
        // A random pick, so the same symbol can come twice in a row.
        symbol = Symbol.of(acuitySettings.symbolsType).random()
        showProgress()
        viewState.showTestStep(symbol.drawableRes, LEVELS[levelIndex], settings.dotsPerMillimeter, settings.armsLength)
    }

    private fun showProgress() {
        // Counts the levels passed over all eyes: with both eyes, the right eye at level index 3
        // gives (10 + 3) * 100 / 20 = 65.
        viewState.showTestProgress((eyeIndex * LEVELS.size + levelIndex) * 100 / (eyes.size * LEVELS.size))
    }

    companion object {
        val LEVELS = (10..100 step 10).toList()
    }
}
