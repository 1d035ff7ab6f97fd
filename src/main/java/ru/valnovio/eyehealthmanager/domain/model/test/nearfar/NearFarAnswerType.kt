/*
 * Parcels by entry name and is stored by ordinal, with NORMAL as 0, so both the names and the
 * order must stay fixed.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.nearfar

import ru.valnovio.eyehealthmanager.domain.model.common.ParcelableEnum
import ru.valnovio.eyehealthmanager.domain.model.common.enumCreator

/**
 * What the near/far test found for one eye.
 */
enum class NearFarAnswerType : ParcelableEnum {
    NORMAL,
    MYOPIA,
    HYPERMETROPIA;

    companion object {
        @JvmField
        val CREATOR = enumCreator<NearFarAnswerType>()
    }
}
