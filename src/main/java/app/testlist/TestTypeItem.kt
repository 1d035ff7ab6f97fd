/*
 * Shows a test type as a row with its icon beside its name. The id starts from the test type's id
 * and can be replaced through setItemId. createViewHolder finds two required child views. bind
 * fills them from the TestTypeUi entry for the type. Unlike the other items here, this one sets
 * its background with setSelectableBackground on the root, whatever the interactive flag is.
 */
package app.testlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.LinearImageTextBinding
import app.ui.extensions.setSelectableBackground
import welnenex.TestTypeUi
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

class TestTypeItem(
    val testType: TestType
) : BaseListItem<LinearImageTextBinding>(0) {
    private var itemId: Long = testType.id
    private val itemType: Int = R.id.testTypeItem

    override fun setItemId(id: Long) {
        itemId = id
    }

    override fun getItemId(): Long {
        return itemId
    }

    override fun getItemType(): Int {
        return itemType
    }

    // Inflates the layout; the error names the first required child view that is missing
    override fun createViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup
    ): LinearImageTextBinding {
        val view = inflater.inflate(R.layout.item_test_type, container, false)
        // Set before each lookup so that a missing view is reported by its own id; if imageView is
        // found but textView is not, the message names textView.
        var id = R.id.imageView
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
        if (imageView != null) {
            id = R.id.textView
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
            if (textView != null) {
                // Reached only when both views exist; the root must be a LinearLayout or the cast
                // throws.
                return LinearImageTextBinding(view as LinearLayout, imageView, textView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun LinearImageTextBinding.bind() {
        val testTypeUi = TestTypeUi.get(testType)
        textView.setText(testTypeUi.nameResId)
        imageView.setImageResource(testTypeUi.iconResId)
        // Applied to the root rather than to a child, so the selectable background covers the
        // whole row.
        root.setSelectableBackground()
    }
}
