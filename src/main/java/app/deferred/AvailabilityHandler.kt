/*
 * A marker type for late values, plus the callback told when one becomes ready.
 */
package app.deferred

/** Gives a value once it is available. */
interface ValueProvider

/** Told when a [ValueProvider] became available. */
fun interface AvailabilityHandler {
    fun handle(provider: ValueProvider)
}
