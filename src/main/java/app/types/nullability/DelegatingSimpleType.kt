/*
 * Subclasses forward to delegate(). TypeNullability treats any such wrapper as having settled
 * nullability.
 */
package app.types.nullability

/**
 * A simple type that stands on another one, its delegate.
 */
abstract class DelegatingSimpleType : SimpleType() {
    abstract fun delegate(): SimpleType

    /** The same wrapper around another delegate. */
    abstract fun replaceDelegate(newDelegate: SimpleType): DelegatingSimpleType
}
