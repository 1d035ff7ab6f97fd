/*
 * Lists the acuity symbol sets, with stable ids 1 to 4 kept in storage.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.acuity

/**
 * The symbol set of an acuity test. [id] is stable: lists use it as the item id and storage keeps
 * it.
 */
enum class AcuityTestSymbolsType(val id: Long) {
    LETTERS_RU(1),
    LETTERS_EN(2),
    SQUARE(3),
    TRIANGLE(4)
}
