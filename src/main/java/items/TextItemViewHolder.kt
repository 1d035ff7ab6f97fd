package items

import android.view.View
import android.widget.TextView
import q0.a0_2

/**
 * A row whose view is a text.
 */
class TextItemViewHolder(view: View) : a0_2(view) {
    val text: TextView? = view as? TextView
}
