/*
 * Captures the view's padding at call time and passes it, with per-side flags, to a fresh insets
 * listener that replaces any earlier one on the view.
 */
package insets

import android.view.View
import androidx.core.view.ViewCompat
import app.ui.theme.InsetsPaddingListener

object InsetsHelper {
    /**
     * Keeps [view]'s content clear of the system bars: at the sides, at the top unless the view
     * starts mid-screen ([middleStart]) and at the bottom unless it ends there ([middleEnd]).
     */
    fun applyInsets(view: View, middleStart: Boolean = false, middleEnd: Boolean = false) {
        with(view) {
            // middleStart and middleEnd are inverted into the top and bottom flags, while the side
            // flags are always on.
            ViewCompat.setOnApplyWindowInsetsListener(
                this,
                InsetsPaddingListener(false, paddingLeft, true, paddingTop, !middleStart, paddingRight, true, paddingBottom, !middleEnd, 0),
            )
        }
    }
}
