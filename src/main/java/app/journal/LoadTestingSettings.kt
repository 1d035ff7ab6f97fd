/*
 * Builds TestingSettings from stored preferences, reading each value under its key with a fallback
 * default.
 */
package app.journal

import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings

suspend fun loadTestingSettings(provider: SettingsProvider): TestingSettings {
    val preferences = provider.preferencesManager.preferences
    val armsLength = preferences.createIntPreference("ARMS_LENGTH", 800).getValue()
    // Read straight from the underlying preferences, not through a typed wrapper; -1.0f comes back
    // when nothing is stored.
    val dotsPerMillimeter = preferences.preferences.getFloat("DOTS_PER_MILLIMETER", -1.0f)
    val replaceBeginningWithMorning =
        preferences.createBooleanPreference("REPLACE_BEGINNING_WITH_MORNING", false).getValue()
    val enableAutoDayPart = preferences.createBooleanPreference("ENABLE_AUTO_DAY_PART", false).getValue()
    // Defaults: 6:00, 12:00 and 18:00 in milliseconds
    val timeToDayBeginning = preferences.createLongPreference(21600000L, "TIME_TO_DAY_BEGINNING").getValue()
    // These long preferences take the default before the key, unlike the int and boolean ones
    // above.
    val timeToDayMiddle = preferences.createLongPreference(43200000L, "TIME_TO_DAY_MIDDLE").getValue()
    val timeToDayEnd = preferences.createLongPreference(64800000L, "TIME_TO_DAY_END").getValue()
    // Arguments are positional, so their order must match the TestingSettings constructor.
    return TestingSettings(
        armsLength,
        dotsPerMillimeter,
        replaceBeginningWithMorning,
        enableAutoDayPart,
        timeToDayBeginning,
        timeToDayMiddle,
        timeToDayEnd,
    )
}
