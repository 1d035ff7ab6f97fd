package ru.valnovio.eyehealthmanager.domain.model

/**
 * One answer the daltonism test offers for a plate.
 */
data class DaltonismTestVariant(val description: String)
