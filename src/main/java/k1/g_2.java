package k1;

import android.view.View;

/**
 * The software keyboard of a view before API 30.
 */
public final class g_2 {
    public final View view;

    public g_2(View view) {
        this.view = view;
    }
}
