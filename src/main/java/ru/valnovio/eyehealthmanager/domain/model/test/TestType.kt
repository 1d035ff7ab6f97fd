/*
 * Lists the tests with ids 1 to 6. The converter stores the id, so an id must never change or
 * repeat.
 */
package ru.valnovio.eyehealthmanager.domain.model.test

/**
 * The tests the app offers, in the order the Tests tab lists them. [id] is stable: lists use it as
 * the item id and storage keeps it.
 */
enum class TestType(val id: Long) {
    ACUITY(1),
    CONTRAST(2),
    COLOR_PERCEPTION(3),
    DALTONISM(4),
    NEAR_FAR(5),
    BRINELIX(6)
}
