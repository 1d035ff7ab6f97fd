/*
 * Binds the title text into the row only when the holder is a text row whose view is a TextView;
 * any other holder is left untouched.
 */
package items

/**
 * The text of a title row and whether it is highlighted.
 */
data class TitleData(val text: CharSequence?, val highlight: Boolean)

/**
 * A row showing a title.
 */
class TextItem(val titleData: TitleData) : ListItem {
    override fun bind(holder: ListRowHolder, payloads: List<Any>) {
        (holder as? TextItemViewHolder)?.text?.text = titleData.text
    }
}
