/*
 * Maps each stored enum to an Int column for the object store: EnumConverter looks an entry up
 * through a key function, and each subclass binds one enum's entries to either its stable id or
 * its ordinal.
 */
package ru.valnovio.eyehealthmanager.data.storage.converter

import io.objectbox.converter.PropertyConverter
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/**
 * Stores an enum entry as its [key]: the entry's id where it has one, else its position. A stored
 * value that matches no entry reads as null.
 */
open class EnumConverter<E : Enum<E>>(
    private val entries: List<E>,
    private val key: (E) -> Int,
) : PropertyConverter<E?, Int?> {
    /**
     * Scans the entries for the first whose key equals the stored value, so a null column or an
     * unknown key, such as 7 for TestType, reads as null instead of throwing.
     */
    override fun convertToEntityProperty(databaseValue: Int?): E? = entries.firstOrNull { key(it) == databaseValue }

    /**
     * A null property is stored as null; otherwise the key is stored, so DayPart.MIDDLE becomes 1.
     */
    override fun convertToDatabaseValue(entityProperty: E?): Int? = entityProperty?.let(key)
}

/**
 * Keyed by id, so ACUITY is stored as 1 whatever the entry order. The Long id is narrowed to Int.
 */
class TestTypeConverter : EnumConverter<TestType>(TestType.entries, { it.id.toInt() })

class TestEyesTypeConverter : EnumConverter<TestEyesType>(TestEyesType.entries, { it.id.toInt() })

class AcuityTestSymbolsTypeConverter :
    EnumConverter<AcuityTestSymbolsType>(AcuityTestSymbolsType.entries, { it.id.toInt() })

/**
 * Keyed by ordinal, so BEGINNING is 0 and END is 2. Reordering or inserting entries changes what
 * existing rows read as.
 */
class DayPartConverter : EnumConverter<DayPart>(DayPart.entries, { it.ordinal })

class BrinelixAnswerTypeConverter : EnumConverter<BrinelixAnswerType>(BrinelixAnswerType.entries, { it.ordinal })

class DaltonismAnomalyTypeConverter :
    EnumConverter<DaltonismAnomalyType>(DaltonismAnomalyType.entries, { it.ordinal })

class NearFarAnswerTypeConverter : EnumConverter<NearFarAnswerType>(NearFarAnswerType.entries, { it.ordinal })
