/*
 * A FastAdapter subclass whose configure call turns on stable item ids.
 */
package adapters

import app.ui.base.BaseListItem
import com.mikepenz.fastadapter.FastAdapter

/** A list's FastAdapter over the app's items. */
class RecyclerAdapter : FastAdapter<BaseListItem<*>>() {
    /** Sets the list up: its items keep their ids. */
    fun configure() {
        setHasStableIds(true)
    }
}
