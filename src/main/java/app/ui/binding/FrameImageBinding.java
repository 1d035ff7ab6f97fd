/*
 * Keeps a FrameLayout root and one image view, both set once in the constructor; getRoot hands
 * back the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView imageView;

    /**
     * Nothing here looks the views up; the caller supplies both already found.
     */
    public FrameImageBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.imageView = appCompatImageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
