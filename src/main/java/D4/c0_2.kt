package D4

object c0_2 {
    /**
     * Whether the type is a type parameter whose nullability is still open, i.e. one that no
     * delegating type wraps yet.
     */
    @JvmStatic
    fun f(type: e0_2): Boolean = type is m_2 && type.r() && type !is p

    /** Whether the type may hold null: a nullable simple type, or a flexible one whose upper bound is. */
    @JvmStatic
    fun e(type: e0_2): Boolean = type is C_2 && type.A0() || type is s_2 && type.l.A0()
}
