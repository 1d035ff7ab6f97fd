/*
 * Sets a view's background to the drawable the theme names for selectable items.
 */
package app.ui.extensions

import android.util.TypedValue
import android.view.View

/** Gives the view the theme's selectable item background (the pressed ripple). */
fun View.setSelectableBackground() {
    val value = TypedValue()
    // Passing true for resolveRefs makes resourceId point at the drawable. An unresolved attribute
    // leaves resourceId at 0, and setBackgroundResource(0) clears the background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setBackgroundResource(value.resourceId)
}
