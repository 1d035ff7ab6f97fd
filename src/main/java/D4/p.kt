package D4

/**
 * A simple type that stands on another one, its delegate.
 */
abstract class p : C_2() {
    abstract fun I0(): C_2

    /** The same wrapper around another delegate. */
    abstract fun K0(newDelegate: C_2): p
}
