package insets

import android.view.View
import androidx.core.view.ViewCompat
import app.ui.theme.InsetsPaddingListener

/** Keeps the view's content clear of the system bars: the top one when [top] is set. */
fun View.setupParent(top: Boolean = false) {
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(false, paddingLeft, false, paddingTop, top, paddingRight, false, paddingBottom, false, 0),
    )
}
