package app.types.nullability

/**
 * A type that may stand for a type parameter, and what it becomes when one is substituted.
 */
interface CustomTypeParameter {
    /** Whether this type stands for a type parameter. */
    fun isTypeParameter(): Boolean

    /** The type that results when [replacement] is substituted for this one. */
    fun substitutionResult(replacement: KotlinType): UnwrappedType
}
