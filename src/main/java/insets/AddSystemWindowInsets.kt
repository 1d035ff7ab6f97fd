/*
 * Padding goes through protect, which installs a listener even when both flags are false. Margin
 * goes through applyInsetsBottom only when bottom is set.
 */
package insets

import android.view.View
import extensions.applyInsetsBottom

/** Adds the system bars' insets to the view's padding, at the top and at the bottom as asked. */
fun View.addSystemWindowInsetToPadding(top: Boolean = false, bottom: Boolean = false) = protect(top, bottom)

/** Adds the system bars' bottom inset to the view's bottom margin when [bottom] is set. */
fun View.addSystemWindowInsetToMargin(bottom: Boolean = false) {
    if (bottom) applyInsetsBottom()
}
