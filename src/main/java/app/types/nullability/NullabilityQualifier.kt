/*
 * Only these two values exist, one for each marking.
 */
package app.types.nullability

/**
 * The nullability a qualifier gives a type.
 */
enum class NullabilityQualifier {
    NULLABLE,
    NOT_NULL
}
