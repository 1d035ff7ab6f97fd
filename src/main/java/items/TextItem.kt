package items

import Z2.ListItem
import q0.a0_2

/**
 * The text of a title row and whether it is highlighted.
 */
data class TitleData(val text: CharSequence?, val highlight: Boolean)

/**
 * A row showing a title.
 */
class TextItem(val titleData: TitleData) : ListItem {
    override fun b(holder: a0_2, payloads: List<Any>) {
        (holder as? TextItemViewHolder)?.text?.text = titleData.text
    }
}
