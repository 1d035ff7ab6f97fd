/*
 * Wraps an ItemListAdapter in a new RecyclerAdapter at position 0 and replaces its items; updates
 * go to the ItemListAdapter itself, not through the RecyclerAdapter.
 */
package utils

import adapters.RecyclerAdapter
import app.ui.base.BaseListItem
import itemlists.ItemListAdapter

/** A RecyclerAdapter over the items of [adapter]. */
fun createAdapter(adapter: ItemListAdapter): RecyclerAdapter = RecyclerAdapter().apply { addAdapter(0, adapter) }

/** Replaces the items of [adapter] with [items]. */
fun updateItems(adapter: ItemListAdapter, items: List<BaseListItem<*>>) {
    adapter.setItems(items)
}
