/*
 * Shows one acuity-test symbol type as an icon in a list row. The item's id starts as the type's
 * id, setItemId can replace it, and its view type is a fixed resource id. createViewHolder
 * inflates a frame with one required image view. bind fills that view with the icon mapped to the
 * type and chooses the background from the interactive flag.
 */
package app.testlist

import acuity.AcuitySymbolsTypeUi
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.FrameIconBinding
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType

class AcuitySymbolsItem(
    val symbolsType: AcuityTestSymbolsType
) : BaseListItem<FrameIconBinding>(0) {
    /**
     * Mutable so setItemId can replace the default taken from symbolsType.
     */
    private var itemId: Long = symbolsType.id
    private val itemType: Int = R.id.symbolsTypeItem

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
    ): FrameIconBinding {
        val view = inflater.inflate(R.layout.item_frame_icon, container, false)
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageView)
            )
        return FrameIconBinding(view as FrameLayout, iconView)
    }

    override fun FrameIconBinding.bind() {
        // The icon comes from AcuitySymbolsTypeUi's mapping of the domain type rather than from
        // the domain type itself.
        val symbolsTypeUi = AcuitySymbolsTypeUi.get(symbolsType)
        iconView.setImageResource(symbolsTypeUi.iconResId)
        // Interactive rows get the selectable background; others get the flat background_2 colour.
        iconView.setBackgroundResource(if (interactive) {
            R.drawable.selectable_item_background
        } else {
            R.color.background_2
        })
    }
}
