/*
 * A vertical DividerItemDecoration that draws drawableRes. When getDrawable returns null, the
 * default divider that DividerItemDecoration took from the theme stays in place.
 */
package decoration

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider drawn with the drawable [drawableRes] between the rows of a vertical list. */
class DividerDecoration(context: Context, @DrawableRes drawableRes: Int) : DividerItemDecoration(context, VERTICAL) {
    init {
        ContextCompat.getDrawable(context, drawableRes)?.let(::setDrawable)
    }
}
