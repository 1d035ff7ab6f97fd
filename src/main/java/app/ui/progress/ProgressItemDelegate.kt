/*
 * Defines a FastAdapter list item with a fixed layout and item type that creates a
 * ProgressViewHolder and, when bound, gives enabled items a background resolved from the current
 * theme.
 */
package app.ui.progress

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem

class ProgressItemDelegate internal constructor(viewType: Int): AbstractItem<RecyclerView.ViewHolder>() {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return ProgressViewHolder(view).apply {
            val progressBar: ProgressBar = view.findViewById(2131231228)
        }
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast throws ClassCastException if the adapter passes a holder that getViewHolder did
        // not create.
        val holder = viewHolder as ProgressViewHolder
        super.bindView(holder, payloads)
        // Disabled items skip this step and keep whatever background the view already has, because
        // nothing resets it here.
        if (isEnabled) {
            holder.itemView.apply {
                val tv = TypedValue()
                // background drawable taken from a theme attribute
                context.theme.resolveAttribute(2130904068, tv, true)
                setBackgroundResource(tv.resourceId)
            }
        }
    }

    override val layoutRes: Int get() {
        return 2131427507
    }

    override val type: Int get() {
        return 2131231231
    }
}
