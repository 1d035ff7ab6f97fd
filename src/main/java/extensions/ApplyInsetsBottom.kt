/*
 * Reads the view's margins once, at call time, and passes them with a single side flagged to a
 * fresh insets listener, which replaces any earlier one.
 */
package extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.ui.theme.InsetsPaddingListener

/** Keeps the view above the bottom system bar by adding the bar's height to its bottom margin. */
fun View.applyInsetsBottom() {
    // This cast throws if the layout params are null or carry no margins.
    val margins = layoutParams as ViewGroup.MarginLayoutParams
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(false, margins.leftMargin, false, margins.topMargin, false, margins.rightMargin, false, margins.bottomMargin, true, 1),
    )
}
