/*
 * Checks nullability on unwrapped types. A flexible type counts as nullable when its upper bound
 * is, so a range from T to T? is nullable. A type that is neither simple nor flexible never counts
 * as nullable, since && binds tighter than ||.
 */
package app.types.nullability

object TypeNullability {
    /**
     * Whether the type is a type parameter whose nullability is still open, i.e. one that no
     * delegating type wraps yet.
     */
    @JvmStatic
    fun canHaveUndefinedNullability(type: UnwrappedType): Boolean =
        type is CustomTypeParameter && type.isTypeParameter() && type !is DelegatingSimpleType

    /** Whether the type may hold null: a nullable simple type, or a flexible one whose upper bound is. */
    @JvmStatic
    fun isNullableType(type: UnwrappedType): Boolean =
        type is SimpleType && type.isMarkedNullable() || type is FlexibleType && type.upperBound.isMarkedNullable()
}
