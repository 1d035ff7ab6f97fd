/*
 * Renders a test type as a row with its icon, its name and a check mark that reflects a fixed
 * checked flag. The id begins as the test type's id, and the view type is constant.
 * createViewHolder resolves three required child views in turn. bind fills them from TestTypeUi,
 * then draws the checked or unchecked image with a matching tint.
 */
package app.testlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListItem
import app.ui.binding.TestTypeCheckedItemBinding
import app.ui.extensions.setTintColor
import welnenex.TestTypeUi
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

class TestTypeCheckedItem(
    val testType: TestType,
    val checked: Boolean
) : BaseListItem<TestTypeCheckedItemBinding>(0) {
    private var itemId: Long = testType.id
    private val itemType: Int = R.id.testTypeCheckedItem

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
    ): TestTypeCheckedItemBinding {
        val view = inflater.inflate(R.layout.item_test_type_checked, container, false)
        // id tracks the view currently being looked up, so a null lookup makes the exception below
        // name exactly that view; for example, if imageView is found but imageViewChecked is
        // missing, id stays at imageViewChecked.
        var id = R.id.imageView
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
        if (imageView != null) {
            id = R.id.imageViewChecked
            val checkedView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewChecked)
            if (checkedView != null) {
                id = R.id.textView
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
                if (textView != null) {
                    // Reached only when all three views exist; the root is cast to LinearLayout,
                    // so a layout with another root type throws here.
                    return TestTypeCheckedItemBinding(view as LinearLayout, imageView, checkedView, textView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun TestTypeCheckedItemBinding.bind() {
        val testTypeUi = TestTypeUi.get(testType)
        textView.setText(testTypeUi.nameResId)
        imageView.setImageResource(testTypeUi.iconResId)
        // checked is a constructor val, so showing a different state means building a new item.
        if (checked) {
            checkedView.setImageResource(R.drawable.selectable_item_background_checked)
            checkedView.setTintColor(R.color.menu_icon_active)
        } else {
            checkedView.setImageResource(R.drawable.selectable_item_background_unchecked)
            checkedView.setTintColor(R.color.menu_icon)
        }
    }
}
