package D4

/**
 * A type that may stand for a type parameter, and what it becomes when one is substituted.
 */
interface m_2 {
    /** Whether this type stands for a type parameter. */
    fun r(): Boolean

    /** The type that results when [replacement] is substituted for this one. */
    fun m(replacement: y_2): e0_2
}
