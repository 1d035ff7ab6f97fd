// The fragment-transition shapes that app.tasks.TaskRunnable names (the library keeps its own
// internal).
package androidx.fragment.app

import androidx.core.app.SharedElementCallback

/** An operation on [fragment] during a transition; completeEffect(effect) completes one of its [effects]. */
class FragmentOperation(@JvmField val fragment: Fragment) {
    /**
     * The effects still running for this fragment; completing one removes it from this list.
     */
    @JvmField
    val effects = mutableListOf<AnimationEffect>()

    fun completeEffect(effect: AnimationEffect) {
        // Removes the given effect; an effect that is not in the list is ignored.
        effects.remove(effect)
    }
}

/** An animation effect: [info] is its info, whose [Info.operation] runs it. */
class AnimationEffect(@JvmField val info: Info) {
    class Info(@JvmField val operation: FragmentOperation)
}

/** A transition effect; [isPop] is whether it runs for a pop. */
class TransitionEffect(@JvmField val isPop: Boolean)

/** The fragment's enter transition callback (Fragment keeps this getter package-private). */
fun Fragment.getEnterTransitionCallback(): SharedElementCallback? = enterTransitionCallback
