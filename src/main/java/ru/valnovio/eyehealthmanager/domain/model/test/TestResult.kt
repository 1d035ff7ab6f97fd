/*
 * Is the base every test's result extends, so one list can hold mixed results and parcel them.
 */
package ru.valnovio.eyehealthmanager.domain.model.test

import ru.valnovio.eyehealthmanager.domain.model.common.ValueParcelable

/**
 * A saved (or to be saved) result of one test. [id] is 0 until the result is stored; [timestamp]
 * is when the test was taken, in epoch milliseconds.
 */
abstract class TestResult : ValueParcelable {
    abstract val id: Long
    abstract val timestamp: Long
}
