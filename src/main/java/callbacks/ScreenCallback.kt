/*
 * A single-method interface, so a Kotlin lambda can serve as one.
 */
package callbacks

/** What back does on a screen, in place of leaving it. */
fun interface ScreenCallback {
    fun onBackPressed()
}
