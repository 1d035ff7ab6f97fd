/*
 * A check-box row for one test type. Its selected flag, not the view, holds the checked state, so
 * a recycled row gets its state back on bind. The item id defaults to the test type's id, and the
 * list may replace it through setItemId.
 */
package items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseListItem
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import welnenex.TestTypeUi

/**
 * A row of the journal's filter: a check box (R.id.listItemCheckBox) naming [filterType]. A tap
 * turns [selected] over before the list's click listener reads it.
 */
class TestTypeFilterItem(val filterType: TestType) : BaseListItem<TestTypeFilterItem.Binding>(0) {
    class Binding(val checkBox: AppCompatCheckBox) : ViewBinding {
        override fun getRoot() = checkBox
    }

    /** Apart from FastAdapter's own selection (isSelected), which has the JVM names setSelected / isSelected. */
    @get:JvmName("isFilterSelected")
    @set:JvmName("setFilterSelected")
    var selected = false

    private var itemId: Long = filterType.id

    override fun setItemId(id: Long) {
        itemId = id
    }

    override fun getItemId() = itemId

    override fun getItemType() = R.id.testTypeFilterItem

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup) =
        Binding(inflater.inflate(R.layout.item_test_type_filter, container, false) as AppCompatCheckBox)

    override fun Binding.bind() {
        // The old listener is detached first, so setting the checked state on a recycled box does
        // not fire the previous item's listener and overwrite that item's flag.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setText(TestTypeUi.get(filterType).nameResId)
        checkBox.isChecked = selected
        // Reattached last, so only the user's taps update selected.
        checkBox.setOnCheckedChangeListener { _, checked -> selected = checked }
    }
}
