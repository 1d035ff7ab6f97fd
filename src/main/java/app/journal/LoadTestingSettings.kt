package app.journal

import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings

suspend fun loadTestingSettings(provider: SettingsProvider): TestingSettings {
    val preferences = provider.preferencesManager.preferences
    // Arm's length falls back to 800 when nothing is stored.
    val armsLength = preferences.b("ARMS_LENGTH", 800).l0()
    // This is read straight from the underlying store; -1.0 is returned when unset, so callers may
    // see a negative density.
    val dotsPerMillimeter = preferences.a.getFloat("DOTS_PER_MILLIMETER", -1.0f)
    val replaceBeginningWithMorning = preferences.a("REPLACE_BEGINNING_WITH_MORNING", false).l0()
    val enableAutoDayPart = preferences.a("ENABLE_AUTO_DAY_PART", false).l0()
    // Defaults: 6:00, 12:00 and 18:00 in milliseconds
    val timeToDayBeginning = preferences.c(21600000L, "TIME_TO_DAY_BEGINNING").l0()
    val timeToDayMiddle = preferences.c(43200000L, "TIME_TO_DAY_MIDDLE").l0()
    val timeToDayEnd = preferences.c(64800000L, "TIME_TO_DAY_END").l0()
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
