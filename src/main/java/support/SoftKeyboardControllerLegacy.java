/*
 * Only keeps the view it was made for and holds no other state.
 */
package support;

import android.view.View;

/**
 * The software keyboard of a view before API 30.
 */
public final class SoftKeyboardControllerLegacy {
    public final View view;

    public SoftKeyboardControllerLegacy(View view) {
        this.view = view;
    }
}
