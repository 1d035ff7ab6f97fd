/*
 * Adapts FastAdapter's binding item to abstract hooks. The identifier forwards to getItemId and
 * setItemId, and the type to getItemType. Binding creation forwards to createViewHolder, and
 * binding runs the VB.bind extension.
 */
package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * A FastAdapter list row bound through its ViewBinding: the item's id, type, binding and bind step
 * come from the subclass.
 */
abstract class BaseListItem<VB : ViewBinding>(viewType: Int) : AbstractBindingItem<VB>() {
    abstract fun setItemId(id: Long)

    abstract fun getItemId(): Long

    abstract fun getItemType(): Int

    abstract fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): VB

    abstract fun VB.bind()

    /** Whether the row reacts to taps; the rows show it in their background. */
    var interactive: Boolean = true

    override var identifier: Long
        get() = getItemId()
        set(value) = setItemId(value)

    override val type: Int
        get() = getItemType()

    /**
     * The parent is forced non-null, so a null parent throws NullPointerException before
     * createViewHolder runs.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = createViewHolder(inflater, parent!!)

    /**
     * Payloads are ignored, so every bind reruns the whole bind step.
     */
    override fun bindView(binding: VB, payloads: List<Any>) = binding.bind()
}
