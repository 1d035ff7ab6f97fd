package ru.valnovio.eyehealthmanager.app.presentation.settings.testing

import app.journal.loadTestingSettings
import app.preferences.LongPreference
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import java.util.TimeZone

/**
 * The testing settings: loaded as app/journal/LoadTestingSettings.kt reads them, changed on the
 * screen, and stored under its keys when the screen pauses.
 */
@InjectViewState
class TestingSettingsPresenter : BasePresenter<TestingSettingsView>(), KoinComponent {
    private val settingsProvider: SettingsProvider by inject()
    private val preferences get() = settingsProvider.preferencesManager.preferences
    private var settings: TestingSettings? = null

    override fun onFirstViewAttach() {
        presenterScope.launch {
            settings = loadTestingSettings(settingsProvider).also(viewState::populateData)
        }
    }

    fun onPause() {
        val settings = settings ?: return
        preferences.createIntPreference("ARMS_LENGTH", settings.armsLength).setValue(settings.armsLength)
        preferences.preferences.edit().putFloat("DOTS_PER_MILLIMETER", settings.dotsPerMillimeter).apply()
        preferences.createBooleanPreference("REPLACE_BEGINNING_WITH_MORNING", settings.replaceBeginningWithMorning)
            .setValue(settings.replaceBeginningWithMorning)
        preferences.createBooleanPreference("ENABLE_AUTO_DAY_PART", settings.enableAutoDayPart).setValue(settings.enableAutoDayPart)
        listOf(settings.timeToDayBeginning, settings.timeToDayMiddle, settings.timeToDayEnd).forEachIndexed { kind, time ->
            (PresenterCall(this, kind).invoke() as LongPreference).setValue(time)
        }
    }

    fun onExitClicked() = viewState.routerExit()

    fun onDistanceEditClicked() {
        settings?.let { viewState.showDistanceDialog(it.armsLength) }
    }

    fun onDistanceChanged(armsLength: Int) = update { it.copy(armsLength = armsLength) }

    fun onDistanceInfoClicked() = viewState.showInfoDialog(R.string.testing_settings_distance, R.string.testing_settings_distance_info)

    fun onScaleEditClicked() {
        settings?.let { viewState.showScaleDialog(it.dotsPerMillimeter) }
    }

    fun onScaleChanged(dotsPerMillimeter: Float) = update { it.copy(dotsPerMillimeter = dotsPerMillimeter) }

    fun onScaleInfoClicked() = viewState.showInfoDialog(R.string.testing_settings_scale, R.string.testing_settings_scale_info)

    fun onCheckBoxReplaceBeginningClicked(checked: Boolean) = update { it.copy(replaceBeginningWithMorning = checked) }

    fun onCheckBoxAutoDayPartSelectionClicked(checked: Boolean) = update { it.copy(enableAutoDayPart = checked) }

    /** The picker gives the instant of the picked time; the zone's offset makes it a clock time again. */
    fun onTimeToDayBeginningValueChanged(time: Long) = update { it.copy(timeToDayBeginning = time + TimeZone.getDefault().rawOffset) }

    fun onTimeToDayMiddleValueChanged(time: Long) = update { it.copy(timeToDayMiddle = time + TimeZone.getDefault().rawOffset) }

    fun onTimeToDayEndValueChanged(time: Long) = update { it.copy(timeToDayEnd = time + TimeZone.getDefault().rawOffset) }

    private fun update(change: (TestingSettings) -> TestingSettings) {
        settings = settings?.let(change)?.also(viewState::populateData)
    }

    private fun timePreference(key: String): LongPreference = preferences.createLongPreference(0L, key)

    companion object {
        /** The stored boundary times of the day's beginning, middle and end (PresenterCall kinds 0, 1, 2). */
        @JvmStatic
        fun timeToDayBeginningPreference(presenter: TestingSettingsPresenter): Any? = presenter.timePreference("TIME_TO_DAY_BEGINNING")

        @JvmStatic
        fun timeToDayMiddlePreference(presenter: TestingSettingsPresenter): Any? = presenter.timePreference("TIME_TO_DAY_MIDDLE")

        @JvmStatic
        fun timeToDayEndPreference(presenter: TestingSettingsPresenter): Any? = presenter.timePreference("TIME_TO_DAY_END")
    }
}
