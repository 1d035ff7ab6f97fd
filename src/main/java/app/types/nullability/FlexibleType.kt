/*
 * withAttributes gives both bounds the same new attributes and keeps the enhancement, so the range
 * stays consistent.
 */
package app.types.nullability

/**
 * A flexible type, anything from its [lowerBound] to its [upperBound], and the enhancement it carries,
 * if any.
 */
class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType, val enhancement: KotlinType? = null) : UnwrappedType() {
    override fun withAttributes(newAttributes: TypeAttributes): UnwrappedType =
        FlexibleType(lowerBound.replaceAttributes(newAttributes), upperBound.replaceAttributes(newAttributes), enhancement)
}
