package app.types.nullability

/**
 * A type as substitution hands it on, which may wrap the type it stands for.
 */
abstract class KotlinType {
    /** The type this one stands for, with no wrapper. */
    abstract fun unwrap(): UnwrappedType
}
