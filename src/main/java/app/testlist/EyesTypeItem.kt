/*
 * Displays a test's eye selection as a secondary-text row. The item's id starts from the eyes
 * type's id, and the view type is fixed. createViewHolder inflates a frame with one required text
 * view. bind looks up the matching EyesSelection entry to set the label and then sets the
 * background.
 */
package app.testlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.FrameSecondaryTextBinding
import welnenex.EyesSelection
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType

class EyesTypeItem(
    val eyesType: TestEyesType
) : BaseListItem<FrameSecondaryTextBinding>(0) {
    private var itemId: Long = eyesType.id
    private val itemType: Int = R.id.eyesTypeItem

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
    ): FrameSecondaryTextBinding {
        val view = inflater.inflate(R.layout.item_frame_secondary_text, container, false)
        // The layout's textView is kept in the binding as titleView, which bind writes to.
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textView)
            )
        return FrameSecondaryTextBinding(view as FrameLayout, titleView)
    }

    override fun FrameSecondaryTextBinding.bind() {
        // Scans EyesSelection entries for one whose data equals eyesType; if none matches, the row
        // shows the BOTH label instead of failing.
        val eyesTypeUi = EyesSelection.entries.find { it.data == eyesType } ?: EyesSelection.BOTH
        titleView.setText(eyesTypeUi.nameResId)
        // Interactive rows get the selectable background; others get the flat background_2 colour.
        titleView.setBackgroundResource(if (interactive) {
            R.drawable.selectable_item_background
        } else {
            R.color.background_2
        })
    }
}
