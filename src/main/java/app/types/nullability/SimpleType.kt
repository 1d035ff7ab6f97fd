package app.types.nullability

/**
 * A simple type: one class or type parameter, marked nullable or not.
 */
abstract class SimpleType : UnwrappedType() {
    /** Whether the type is marked nullable. */
    abstract fun isMarkedNullable(): Boolean

    /** This type, marked nullable or not as given. */
    abstract fun makeNullableAsSpecified(nullable: Boolean): SimpleType

    /** This type with the given attributes. */
    abstract fun replaceAttributes(newAttributes: TypeAttributes): SimpleType
}
