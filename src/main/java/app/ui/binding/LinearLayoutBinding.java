/*
 * Holds a LinearLayout root and a variant number; getRoot returns the same root whatever the
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;

    @Override
    public final View getRoot() {
        // Both branches return root, so any variant value, including a negative one, gives the
        // same LinearLayout.
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    public LinearLayoutBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, int i) {
        this.variant = i;
        this.root = linearLayout;
    }
}
