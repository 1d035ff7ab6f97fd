package utils

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/** One FastAdapter over the given item adapters, in order. */
fun <Item : GenericItem> createAdapter(vararg adapters: ItemAdapter<Item>): FastAdapter<Item> =
    FastAdapter.with(adapters.toList())

/** Replaces the adapter's items with [items]. */
fun <Item : GenericItem> ItemAdapter<Item>.setItems(items: List<Item>) {
    set(items)
}
