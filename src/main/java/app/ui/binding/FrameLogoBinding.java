/*
 * Holds a FrameLayout root and an image view, both final; getRoot returns the FrameLayout
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameLogoBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView imageView;

    /**
     * Takes both views already resolved; the first argument becomes the root that getRoot returns.
     */
    public FrameLogoBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.imageView = appCompatImageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
