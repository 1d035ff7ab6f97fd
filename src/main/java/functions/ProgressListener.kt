/*
 * Declared as a fun interface, so a lambda from Any? to Any? can implement it.
 */
package functions

/** A screen's progress listener: it receives the progress flag. */
fun interface ProgressListener {
    operator fun invoke(value: Any?): Any?
}
