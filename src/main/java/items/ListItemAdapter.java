/*
 * Single lookup from an adapter position to the item shown there.
 */
package items;

/**
 * A list's items by position.
 */
public interface ListItemAdapter {
    ListItem getItem(int position);
}
