/*
 * Holds a LinearLayout root with an image view and a text view, all final and assigned once;
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * Stores the views in argument order with no lookups, so callers must pass views they have
     * already found.
     */
    public LinearImageTextBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
