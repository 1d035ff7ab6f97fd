package D4

/**
 * A type as substitution hands it on, which may wrap the type it stands for.
 */
abstract class y_2 {
    /** The type this one stands for, with no wrapper. */
    abstract fun C0(): e0_2
}
