package ru.valnovio.eyehealthmanager.domain.model.test.acuity

import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType

/**
 * The choices an acuity test runs with: its symbol set and the eyes it checks.
 */
data class AcuityTestingSettings(
    val symbolsType: AcuityTestSymbolsType,
    val testEyesType: TestEyesType,
)
