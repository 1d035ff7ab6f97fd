/*
 * Holds a screen's confirm button, controls container, toolbar container and nested toolbar
 * binding, each set once by the constructor; getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton buttonConfirm;
    public final FrameLayout layoutControls;
    public final FrameLayout layoutToolbarContainer;
    public final ConstraintContentBinding toolbar;

    /**
     * layoutControls and layoutToolbarContainer are both FrameLayout, as is root, so argument
     * order alone keeps them apart.
     */
    public ImageButtonBinding(@NonNull FrameLayout root, @NonNull AppCompatButton buttonConfirm, @NonNull FrameLayout layoutControls, @NonNull FrameLayout layoutToolbarContainer, @NonNull ConstraintContentBinding toolbar) {
        this.root = root;
        this.buttonConfirm = buttonConfirm;
        this.layoutControls = layoutControls;
        this.layoutToolbarContainer = layoutToolbarContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
