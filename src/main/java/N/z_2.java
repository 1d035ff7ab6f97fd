package N;

import android.view.View;

/**
 * The software keyboard of a view on API 30 and later.
 */
public final class z_2 {
    public final View view;

    public z_2(View view) {
        this.view = view;
    }
}
