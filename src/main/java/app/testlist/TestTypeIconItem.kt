/*
 * Shows a test type as a logo-only row. The id starts from the test type's id, and setItemId may
 * replace it. createViewHolder inflates a frame holding one required image view. bind sets the
 * icon that TestTypeUi maps to the type, using the selectable background for interactive items and
 * the background_2 colour otherwise.
 */
package app.testlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.FrameLogoBinding
import welnenex.TestTypeUi
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

class TestTypeIconItem(
    val testType: TestType
) : BaseListItem<FrameLogoBinding>(0) {
    private var itemId: Long = testType.id
    /**
     * A fixed resource id, so every instance reports the same view type regardless of its test
     * type.
     */
    private val itemType: Int = R.id.testTypeIconItem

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
    ): FrameLogoBinding {
        val view = inflater.inflate(R.layout.item_frame_logo, container, false)
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageView)
            )
        // The root is cast to FrameLayout, so a layout with another root type throws here.
        return FrameLogoBinding(view as FrameLayout, imageView)
    }

    override fun FrameLogoBinding.bind() {
        val testTypeUi = TestTypeUi.get(testType)
        imageView.setImageResource(testTypeUi.iconResId)
        imageView.setBackgroundResource(
            if (interactive) {
                R.drawable.selectable_item_background
            } else {
                R.color.background_2
            }
        )
    }
}
