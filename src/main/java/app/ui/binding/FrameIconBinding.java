/*
 * Pairs a root FrameLayout with an image view, both fixed at construction; getRoot returns the
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameIconBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView iconView;

    /**
     * Stores the references as given; the NonNull annotations are not checked at run time here.
     */
    public FrameIconBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.iconView = appCompatImageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
