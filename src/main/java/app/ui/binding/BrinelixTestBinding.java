/*
 * Carries the Brinelix test screen's views as final fields set once by the constructor, which
 * stores each argument as given without checking it; getRoot returns the root FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class BrinelixTestBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton backButton;
    /**
     * An AppCompatImageView. Here content is a FrameLayout, where the other Brinelix screens use a
     * LinearLayout.
     */
    public final AppCompatImageView scaleView;
    public final FrameLayout content;
    public final FrameLayout toolbarContainer;
    public final ConstraintContentBinding toolbar;

    public BrinelixTestBinding(@NonNull FrameLayout root, @NonNull AppCompatButton backButton, @NonNull AppCompatImageView scaleView, @NonNull FrameLayout content, @NonNull FrameLayout toolbarContainer, @NonNull ConstraintContentBinding toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.scaleView = scaleView;
        this.content = content;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
