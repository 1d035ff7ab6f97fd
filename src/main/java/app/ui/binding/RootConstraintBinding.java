/*
 * Wraps a single ConstraintLayout, exposed as the root field and returned by getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Stores the layout as given; no child views are looked up.
     */
    public RootConstraintBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
