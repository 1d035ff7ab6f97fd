/*
 * Holds a FrameLayout root and a text view stored as titleView; both are final and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class FrameSecondaryTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView titleView;

    /**
     * The FrameLayout argument becomes the root; the text view is kept only as a reference.
     */
    public FrameSecondaryTextBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.root = frameLayout;
        this.titleView = appCompatTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
