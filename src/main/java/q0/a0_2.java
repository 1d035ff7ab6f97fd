package q0;

import android.view.View;

/**
 * A list row: its view.
 */
public class a0_2 {
    public final View a;

    public a0_2(View a) {
        this.a = a;
    }
}
