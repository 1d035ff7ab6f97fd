/*
 * Stores the acuity test's symbol set and eye choice as long preferences that hold each enum
 * entry's id. Loading falls back to Latin letters and both eyes when nothing is stored, and also
 * when the stored id matches no current entry.
 */
package app.journal

import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestingSettings

private const val ACUITY_SYMBOLS_TYPE = "ACUITY_SYMBOLS_TYPE"
private const val ACUITY_EYES_TYPE = "ACUITY_EYES_TYPE"

/** The symbol set and eyes the acuity test runs with, as last chosen (Latin letters and both eyes at first). */
fun loadAcuityTestingSettings(provider: SettingsProvider): AcuityTestingSettings {
    val preferences = provider.preferencesManager.preferences
    val symbolsTypeId = preferences.createLongPreference(AcuityTestSymbolsType.LETTERS_EN.id, ACUITY_SYMBOLS_TYPE).getValue()
    val eyesTypeId = preferences.createLongPreference(TestEyesType.BOTH.id, ACUITY_EYES_TYPE).getValue()
    return AcuityTestingSettings(
        AcuityTestSymbolsType.entries.firstOrNull { it.id == symbolsTypeId } ?: AcuityTestSymbolsType.LETTERS_EN,
        TestEyesType.entries.firstOrNull { it.id == eyesTypeId } ?: TestEyesType.BOTH,
    )
}

fun saveAcuityTestingSettings(provider: SettingsProvider, settings: AcuityTestingSettings) {
    val preferences = provider.preferencesManager.preferences
    // The first argument is the default used for reads; this call only writes, so the 0 is never
    // returned.
    preferences.createLongPreference(0, ACUITY_SYMBOLS_TYPE).setValue(settings.symbolsType.id)
    preferences.createLongPreference(0, ACUITY_EYES_TYPE).setValue(settings.testEyesType.id)
}
