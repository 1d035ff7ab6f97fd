/*
 * Shows a single acuity symbol as an image row. Its id starts from the symbol's id and can be
 * replaced through setItemId. createViewHolder inflates a frame with one required image view. bind
 * draws the symbol's own drawable without any UI lookup table, then picks the background from the
 * interactive flag.
 */
package app.testlist

import acuity.Symbol
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.FrameImageBinding
import ru.valnovio.eyehealthmanager.R

class SymbolItem(
    val symbol: Symbol
) : BaseListItem<FrameImageBinding>(0) {
    private var itemId: Long = symbol.id
    private val itemType: Int = R.id.symbolItem

    override fun setItemId(id: Long) {
        itemId = id
    }

    override fun getItemId(): Long {
        return itemId
    }

    override fun getItemType(): Int {
        return itemType
    }

    // Inflates the layout and looks up its required child view
    override fun createViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FrameImageBinding {
        val view = inflater.inflate(R.layout.item_frame_image, container, false)
        // If the layout lacks imageView, creation fails with a NullPointerException naming that id
        // rather than returning a partial binding.
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageView)
            )
        return FrameImageBinding(view as FrameLayout, imageView)
    }

    override fun FrameImageBinding.bind() {
        imageView.setImageResource(symbol.drawableRes)
        imageView.setBackgroundResource(
            if (interactive) {
                R.drawable.selectable_item_background
            } else {
                R.color.background_2
            }
        )
    }
}
