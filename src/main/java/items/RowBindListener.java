/*
 * Callback that receives the row holder, its position and the partial-update payloads when a row
 * is bound.
 */
package items;

import java.util.List;

/**
 * Called when a list row is bound to the item at a position.
 */
public interface RowBindListener {
    void onBind(ListRowHolder holder, int position, List<Object> payloads);
}
