// The fragment-transition shapes that app.tasks.TaskRunnable names (only the first commit names
// them; the library keeps its own internal).
package androidx.fragment.app

import androidx.core.app.SharedElementCallback

/** An operation on the fragment [c] during a transition; c(effect) completes one of its [effects]. */
class I0_2(@JvmField val c: Fragment) {
    @JvmField
    val effects = mutableListOf<e_2>()

    fun c(effect: e_2) {
        effects.remove(effect)
    }
}

/** An animation effect: [c] is its info, whose operation [Info.a_4] runs it. */
class e_2(@JvmField val c: Info) {
    class Info(@JvmField val a_4: I0_2)
}

/** A transition effect; [o] is whether it runs for a pop. */
class p(@JvmField val o: Boolean)

/** [a] is the platform's transition implementation. */
object w0_2 {
    @JvmField
    val a: FragmentTransitionImpl = FragmentTransitionCompat21()
}

/** The fragment's enter transition callback (Fragment keeps this getter package-private). */
fun Fragment.getEnterTransitionCallback(): SharedElementCallback? = enterTransitionCallback
