package D4

/**
 * A simple type: one class or type parameter, marked nullable or not.
 */
abstract class C_2 : e0_2() {
    /** Whether the type is marked nullable. */
    abstract fun A0(): Boolean

    /** This type, marked nullable or not as given. */
    abstract fun G0_3(nullable: Boolean): C_2

    /** This type with the given attributes. */
    abstract fun H0_3(newAttributes: J_2): C_2
}
