/*
 * Uses the view's ViewPropertyAnimator. withEndAction runs onEnd only if the fade ends normally,
 * not if it is cancelled.
 */
package helpers

import android.view.View

/** Fades the view in from transparent over [durationMs], then calls [onEnd]. */
fun View.animateAlpha(durationMs: Long, onEnd: () -> Unit) {
    alpha = 0f
    animate().alpha(1f).setDuration(durationMs).withEndAction(onEnd).start()
}
