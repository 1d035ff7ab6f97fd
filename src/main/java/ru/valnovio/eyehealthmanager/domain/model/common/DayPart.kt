/*
 * Parcels by entry name through ParcelableEnum, while storage keeps the ordinal. Names and order
 * must therefore both stay fixed.
 */
package ru.valnovio.eyehealthmanager.domain.model.common

/**
 * Part of the day a test is taken in; the testing settings' times to day beginning, middle and
 * end start each part.
 */
enum class DayPart : ParcelableEnum {
    BEGINNING,
    MIDDLE,
    END;

    companion object {
        @JvmField
        val CREATOR = enumCreator<DayPart>()
    }
}
