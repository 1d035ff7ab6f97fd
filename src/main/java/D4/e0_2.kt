package D4

/**
 * A type with no wrapper: a simple type ([C_2]) or a flexible one ([s_2]).
 */
abstract class e0_2 : y_2() {
    override fun C0(): e0_2 = this

    /** This type with the given attributes. */
    abstract fun F0(newAttributes: J_2): e0_2
}
