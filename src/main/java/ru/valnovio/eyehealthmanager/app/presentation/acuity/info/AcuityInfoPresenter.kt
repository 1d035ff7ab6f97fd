/*
 * Shows the stored acuity test choices and writes each change back through the settings provider
 * before showing it. Start reads the general testing settings in a coroutine and either works out
 * the day part from the clock or asks the view to offer a choice. The day part ends up in
 * onDayPartSelected, which opens the instruction screen; the doctor-result form opens from here
 * too.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.info

import app.journal.loadAcuityTestingSettings
import app.journal.loadTestingSettings
import app.journal.saveAcuityTestingSettings
import java.time.Clock
import java.time.LocalTime
import kotlinx.coroutines.launch
import moxy.InjectViewState
import navigation.ScreenFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.doctor.AcuityDoctorResultFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.instruction.AcuityInstructionFragment
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType

/**
 * The acuity test's first screen: the symbol set and eyes to test (kept for the next test), then
 * the day part, chosen by the user or, with automatic day parts on, from the time of day.
 */
@InjectViewState
class AcuityInfoPresenter : BasePresenter<AcuityInfoView>(), KoinComponent {
    private val settingsProvider: SettingsProvider by inject()
    private val clock: Clock by inject()

    override fun onFirstViewAttach() {
        viewState.populateData(loadAcuityTestingSettings(settingsProvider))
    }

    fun onSymbolsTypeClick(symbolsType: AcuityTestSymbolsType) {
        // Reloads instead of keeping a copy, so the other stored choice keeps whatever the
        // provider holds.
        val settings = loadAcuityTestingSettings(settingsProvider).copy(symbolsType = symbolsType)
        saveAcuityTestingSettings(settingsProvider, settings)
        viewState.populateData(settings)
    }

    fun onEyesTypeClick(eyesType: TestEyesType) {
        val settings = loadAcuityTestingSettings(settingsProvider).copy(testEyesType = eyesType)
        saveAcuityTestingSettings(settingsProvider, settings)
        viewState.populateData(settings)
    }

    fun onStartClick() {
        presenterScope.launch {
            val settings = loadTestingSettings(settingsProvider)
            if (settings.enableAutoDayPart) {
                // toSecondOfDay drops fractions of a second: 13:30:15.7 gives 48,615 seconds, so
                // 48,615,000 ms.
                onDayPartSelected(dayPartAt(LocalTime.now(clock).toSecondOfDay() * 1000L, settings))
            } else {
                viewState.showDayPartSelectionDialog(settings.replaceBeginningWithMorning)
            }
        }
    }

    fun onDayPartSelected(dayPart: DayPart) {
        // The instruction screen receives the day part under DAY_PART, the same key it uses to
        // pass it on to the test.
        viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(AcuityInstructionFragment::class, "DAY_PART" to dayPart))
    }

    fun onDoctorResultClick() {
        viewState.routerNavigateTo(ScreenFactory.getFragmentScreen(AcuityDoctorResultFragment::class))
    }

    companion object {
        /**
         * The day part [time] (ms from midnight) falls in: the beginning from its time to the
         * middle's, the middle until the end's, and the end until the next beginning.
         */
        fun dayPartAt(time: Long, settings: TestingSettings): DayPart = when {
            // Example with beginning 6:00 (21,600,000 ms), middle 12:00 (43,200,000) and end 18:00
            // (64,800,000): 13:30 (48,600,000) is MIDDLE, while 2:00 (7,200,000) comes before the
            // beginning and is END, like 20:00.
            time >= settings.timeToDayBeginning && time < settings.timeToDayMiddle -> DayPart.BEGINNING
            // Each range takes in its start and leaves out its end, so exactly 12:00 is MIDDLE
            // rather than BEGINNING.
            time >= settings.timeToDayMiddle && time < settings.timeToDayEnd -> DayPart.MIDDLE
            else -> DayPart.END
        }
    }
}
