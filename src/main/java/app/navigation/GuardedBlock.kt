/*
 * Having a single method, it can be written as a lambda.
 */
package app.navigation

/** Work run while a guard is held. */
fun interface GuardedBlock {
    fun execute(): Any?
}
