/*
 * Root for types that need no unwrapping: unwrap returns the instance itself, so repeated
 * unwrapping stops here.
 */
package app.types.nullability

/**
 * A type with no wrapper: a simple type ([SimpleType]) or a flexible one ([FlexibleType]).
 */
abstract class UnwrappedType : KotlinType() {
    override fun unwrap(): UnwrappedType = this

    /** This type with the given attributes. */
    abstract fun withAttributes(newAttributes: TypeAttributes): UnwrappedType
}
