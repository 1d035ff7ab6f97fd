/*
 * Captures the view's padding at call time and installs a fresh insets listener that replaces any
 * earlier one. The top and bottom arguments become its flags.
 */
package insets

import android.view.View
import androidx.core.view.ViewCompat
import app.ui.theme.InsetsPaddingListener

/** Keeps the view's content clear of the system bars: the top one when [top] is set, the bottom one when [bottom] is. */
fun View.protect(top: Boolean = false, bottom: Boolean = false) {
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(false, paddingLeft, false, paddingTop, top, paddingRight, false, paddingBottom, bottom, 0),
    )
}
