/*
 * Renders a divider row as a text frame whose only styling is its background. Unlike the other
 * items here, its constructor value goes straight to BaseListItem and its id starts at zero until
 * setItemId is called. bind sets no text, only a selectable background when interactive and the
 * plain background colour otherwise.
 */
package app.testlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.FrameTextBinding
import ru.valnovio.eyehealthmanager.R

class DividerItem(value: Int) : BaseListItem<FrameTextBinding>(value) {
    /**
     * Zero by default, so several dividers share the same id unless each is given one through
     * setItemId.
     */
    private var itemId: Long = 0

    override fun setItemId(id: Long) {
        itemId = id
    }

    override fun getItemId(): Long {
        return itemId
    }

    override fun getItemType(): Int {
        return R.id.dividerItem
    }

    // Inflates the layout and looks up its required child view
    override fun createViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FrameTextBinding {
        val view = inflater.inflate(R.layout.item_frame_text, container, false)
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textView)
            )
        return FrameTextBinding(view as FrameLayout, textView)
    }

    override fun FrameTextBinding.bind() {
        textView.setBackgroundResource(if (interactive) {
            R.drawable.selectable_item_background
        } else {
            R.color.background_2
        })
    }
}
