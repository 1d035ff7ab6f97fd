/*
 * Lists the outcomes the daltonism test can report. It parcels by entry name, while storage keeps
 * the ordinal. Renaming an entry breaks existing parcels, and reordering entries changes stored
 * rows.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.daltonism

import ru.valnovio.eyehealthmanager.domain.model.common.ParcelableEnum
import ru.valnovio.eyehealthmanager.domain.model.common.enumCreator

enum class DaltonismAnomalyType : ParcelableEnum {
    NONE,
    PROTANOPIA,
    DEITERANOPIA,
    PROTANOMALY_A,
    PROTANOMALY_B,
    PROTANOMALY_C,
    DEITERANOMALY_A,
    DEITERANOMALY_B,
    DEITERANOMALY_C,
    PATHOLOGY;

    companion object {
        @JvmField
        val CREATOR = enumCreator<DaltonismAnomalyType>()
    }
}
