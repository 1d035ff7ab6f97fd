/*
 * Names the eye choices, with ids starting from 1 that storage keeps.
 */
package ru.valnovio.eyehealthmanager.domain.model.test

/**
 * Which eyes a test checks. [id] is stable: lists use it as the item id and storage keeps it.
 */
enum class TestEyesType(val id: Long) {
    BOTH(1),
    LEFT(2),
    RIGHT(3)
}
