/*
 * Gives one eye's Brinelix outcome. Storage keeps the ordinal, so OK is 0.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.brinelix

enum class BrinelixAnswerType {
    OK,
    ANOMALY
}
