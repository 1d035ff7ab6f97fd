package app.ui.progress

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the row of a [ProgressItemDelegate].
 */
class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)
