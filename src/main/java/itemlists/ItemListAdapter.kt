package itemlists

import app.ui.base.BaseListItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/** The items of a list, in a RecyclerAdapter. */
typealias ItemListAdapter = ItemAdapter<BaseListItem<*>>
