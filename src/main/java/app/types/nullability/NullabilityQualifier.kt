package app.types.nullability

/**
 * The nullability a qualifier gives a type.
 */
enum class FeatureFlags {
    NULLABLE,
    NOT_NULL
}
