package insets

import android.view.View

/** Keeps the view's content clear of the system bars: the top one when [top] is set. */
fun View.setupParent(top: Boolean = false) = protect(top)
