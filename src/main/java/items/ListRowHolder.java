/*
 * Wraps a row's view in a public final field set at construction.
 */
package items;

import android.view.View;

/**
 * A list row: its view.
 */
public class ListRowHolder {
    public final View view;

    public ListRowHolder(View view) {
        this.view = view;
    }
}
