/*
 * A single-method factory that produces a screen's fragment.
 */
package app.creators

/** Makes a screen's fragment; the argument is the activity's FragmentFactory. */
fun interface FragmentCreator {
    fun createFragment(argument: Any?): Any?
}
