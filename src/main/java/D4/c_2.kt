package D4

object c_2 {
    /** The flexible type from [lower] to [upper]. */
    @JvmStatic
    fun e(lower: C_2, upper: C_2): e0_2 = s_2(lower, upper)

    /** The enhancement the type carries, or null. */
    @JvmStatic
    fun f(type: y_2): y_2? = (type as? s_2)?.enhancement

    /** [type] carrying [enhancement]; a simple type, or a null enhancement, leaves it as it is. */
    @JvmStatic
    fun F(type: e0_2, enhancement: y_2?): e0_2 =
        if (type is s_2 && enhancement != null) s_2(type.k, type.l, enhancement) else type
}
