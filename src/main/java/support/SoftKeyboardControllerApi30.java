/*
 * Only keeps the view it was made for and holds no other state.
 */
package support;

import android.view.View;

/**
 * The software keyboard of a view on API 30 and later.
 */
public final class SoftKeyboardControllerApi30 {
    public final View view;

    public SoftKeyboardControllerApi30(View view) {
        this.view = view;
    }
}
