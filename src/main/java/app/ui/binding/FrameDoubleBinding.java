/*
 * Pairs a root FrameLayout with a second FrameLayout; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameDoubleBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout contentFrame;

    /**
     * Both arguments are FrameLayouts, so argument order alone decides which one becomes the root.
     */
    public FrameDoubleBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.contentFrame = frameLayout2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
