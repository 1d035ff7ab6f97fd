/*
 * Holds a nullability qualifier together with the isForWarningOnly flag, with equality by value.
 */
package app.types.nullability

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean
)
