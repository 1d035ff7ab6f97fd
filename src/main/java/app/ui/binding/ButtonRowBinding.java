/*
 * Gathers one screen's views into final fields set once by the constructor; getRoot returns root
 * as a plain View. Two progress widgets sit side by side: progressBar as a PercentProgressView and
 * progressView as a ProgressView. The included layout is exposed as header rather than toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.PercentProgressView;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ButtonRowBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final AppCompatButton button4;
    public final AppCompatImageView imageView;
    public final ConstraintLayout contentContainer;
    public final FrameLayout frameLayout;
    public final PercentProgressView progressBar;
    public final ProgressView progressView;
    /**
     * Bound as a ConstraintContentBinding, like the toolbar fields of the other bindings, under
     * the name header.
     */
    public final ConstraintContentBinding header;

    public ButtonRowBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button1, @NonNull AppCompatButton button2, @NonNull AppCompatButton button3, @NonNull AppCompatButton button4, @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout frameLayout, @NonNull PercentProgressView progressBar, @NonNull ProgressView progressView, @NonNull ConstraintContentBinding header) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.imageView = imageView;
        this.contentContainer = contentContainer;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.header = header;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
