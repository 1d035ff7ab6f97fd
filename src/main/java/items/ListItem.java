/*
 * Contract for binding an item's data into a row holder, along with change payloads.
 */
package items;

import java.util.List;

/**
 * An item of a list, bound into a row.
 */
public interface ListItem {
    void bind(ListRowHolder holder, List<Object> payloads);
}
