package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.ui.theme.InsetsPaddingListener

/** Adds the system bars' insets to the view's padding, at the top and at the bottom as asked. */
fun View.addSystemWindowInsetToPadding(top: Boolean = false, bottom: Boolean = false) = protect(top, bottom)

/** Adds the system bars' bottom inset to the view's bottom margin when [bottom] is set. */
fun View.addSystemWindowInsetToMargin(bottom: Boolean = false) {
    val margins = layoutParams as? ViewGroup.MarginLayoutParams
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(
            false, margins?.leftMargin ?: 0, false, margins?.topMargin ?: 0, false,
            margins?.rightMargin ?: 0, false, margins?.bottomMargin ?: 0, bottom, 1,
        ),
    )
}
