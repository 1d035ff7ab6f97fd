/*
 * Exposes the row view as a text view when it is one, and as null otherwise.
 */
package items

import android.view.View
import android.widget.TextView

/**
 * A row whose view is a text.
 */
class TextItemViewHolder(view: View) : ListRowHolder(view) {
    val text: TextView? = view as? TextView
}
