/*
 * Keeps a FrameLayout root and a single text view, both final; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView textView;

    /**
     * Stores the two views in argument order; no child lookup or inflation happens here.
     */
    public FrameTextBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.root = frameLayout;
        this.textView = appCompatTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
