/*
 * Adds the dimension spaceResId, converted to pixels once, above every item but the first.
 */
package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Keeps the space [spaceResId] between a list's items. */
class SpaceItemDecoration(context: Context, @DimenRes spaceResId: Int) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelSize(spaceResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item and views at NO_POSITION (-1), such as ones being removed, get no offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
