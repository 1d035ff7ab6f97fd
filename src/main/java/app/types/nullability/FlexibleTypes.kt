/*
 * Static helpers on FlexibleType for Java callers. Only flexible types carry an enhancement, so
 * for any other type getEnhancement returns null and wrapEnhancement leaves it unchanged.
 * wrapEnhancement builds a new FlexibleType rather than changing the old one.
 */
package app.types.nullability

object FlexibleTypes {
    /** The flexible type from [lower] to [upper]. */
    @JvmStatic
    fun flexibleType(lower: SimpleType, upper: SimpleType): UnwrappedType = FlexibleType(lower, upper)

    /** The enhancement the type carries, or null. */
    @JvmStatic
    fun getEnhancement(type: KotlinType): KotlinType? = (type as? FlexibleType)?.enhancement

    /** [type] carrying [enhancement]; a simple type, or a null enhancement, leaves it as it is. */
    @JvmStatic
    fun wrapEnhancement(type: UnwrappedType, enhancement: KotlinType?): UnwrappedType =
        if (type is FlexibleType && enhancement != null) FlexibleType(type.lowerBound, type.upperBound, enhancement) else type
}
