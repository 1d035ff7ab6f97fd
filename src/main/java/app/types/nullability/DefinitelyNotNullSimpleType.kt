/*
 * Wraps a simple type so it reports itself as never nullable while forwarding other behaviour to
 * the wrapped delegate, and acts as a custom type parameter whose substitution strips nullability
 * from the type that replaces it. The rebuilding methods replaceDelegate, replaceAttributes and
 * withAttributes keep the wrapper around the new type, while asking for a nullable form drops the
 * wrapper and returns the delegate's nullable version.
 */
package app.types.nullability

class DefinitelyNotNullSimpleType(val delegate: SimpleType) : DelegatingSimpleType(), CustomTypeParameter {
    override fun isMarkedNullable() = false

    /**
     * Requesting nullable returns the delegate made nullable, not a wrapper, so a wrapped T
     * becomes plain T?; requesting non-null returns this same instance.
     */
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType =
        if (nullable) delegate.makeNullableAsSpecified(true) else this

    override fun replaceDelegate(newDelegate: SimpleType) =
        DefinitelyNotNullSimpleType(newDelegate)

    override fun replaceAttributes(newAttributes: TypeAttributes) =
        DefinitelyNotNullSimpleType(delegate.replaceAttributes(newAttributes))

    override fun delegate(): SimpleType = delegate

    override fun isTypeParameter(): Boolean = true

    /**
     * Types failing both canHaveUndefinedNullability and isNullableType return unchanged; otherwise
     * the non-null form is wrapped only when canHaveUndefinedNullability holds.
     */
    override fun substitutionResult(replacement: KotlinType): UnwrappedType {
        val unwrappedType = replacement.unwrap()
        return if (!TypeNullability.canHaveUndefinedNullability(unwrappedType) && !TypeNullability.isNullableType(unwrappedType))
            unwrappedType
        else {
            // Any type other than SimpleType or FlexibleType throws IllegalStateException.
            when (unwrappedType) {
                is SimpleType -> {
                    // The non-null form is computed first, so when a wrapper is added it always
                    // holds the non-null version of the replacement.
                    val notNullType = unwrappedType.makeNullableAsSpecified(false)
                    if (TypeNullability.canHaveUndefinedNullability(unwrappedType)) DefinitelyNotNullSimpleType(notNullType)
                    else notNullType
                }

                is FlexibleType -> {
                    // Each bound is handled alone, then rejoined with the original's enhancement.
                    val notNullLowerType = unwrappedType.lowerBound.makeNullableAsSpecified(false).let {
                        if (TypeNullability.canHaveUndefinedNullability(unwrappedType.lowerBound)) DefinitelyNotNullSimpleType(it) else it
                    }
                    val notNullUpperType = unwrappedType.upperBound.makeNullableAsSpecified(false).let {
                        if (TypeNullability.canHaveUndefinedNullability(unwrappedType.upperBound)) DefinitelyNotNullSimpleType(it) else it
                    }

                    // The enhancement read from the original flexible type is reattached to the
                    // type rebuilt from the two new bounds.
                    FlexibleTypes.wrapEnhancement(
                        FlexibleTypes.flexibleType(
                            notNullLowerType,
                            notNullUpperType
                        ),
                        FlexibleTypes.getEnhancement(unwrappedType)
                    )
                }

                else -> error("Incorrect type: $unwrappedType")
            }
        }
    }

    /**
     * Gives the same result as replaceAttributes: the attributes go to the delegate and a new
     * wrapper is returned.
     */
    override fun withAttributes(newAttributes: TypeAttributes): UnwrappedType {
        return DefinitelyNotNullSimpleType(delegate.replaceAttributes(newAttributes))
    }
}
