/*
 * Attaches a one-shot end listener to a view animator.
 */
package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import androidx.fragment.app.Fragment

/** Runs [action] once this animation ends, if [owner] still has its view then. */
fun ViewPropertyAnimator.doOnAnimationEnd(owner: Fragment, action: () -> Unit): ViewPropertyAnimator =
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // This clears the listener on the view's shared animator, so a later animation of the
            // view does not run the action again.
            setListener(null)
            if (owner.view != null) action()
        }
    })
