/*
 * Holds one screen's views: two buttons, two images and two LinearLayouts in pairs, a FrameLayout,
 * both progress widgets and a nested ConstraintContentBinding, each stored once by the
 * constructor. getRoot returns the FrameLayout root, and no method here changes any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.PercentProgressView;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class FourButtonBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final FrameLayout frameLayout;
    /**
     * percentProgressView and progressView are different classes, so mixing them up fails at
     * compile time, unlike the same-typed pairs.
     */
    public final PercentProgressView percentProgressView;
    public final ProgressView progressView;
    public final ConstraintContentBinding included;

    /**
     * Each pair shares a type: firstButton and secondButton, firstImageView and secondImageView,
     * firstLayout and secondLayout. Swapping a pair's arguments compiles and exchanges their
     * fields.
     */
    public FourButtonBinding(@NonNull FrameLayout root, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull FrameLayout frameLayout, @NonNull PercentProgressView percentProgressView, @NonNull ProgressView progressView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.frameLayout = frameLayout;
        this.percentProgressView = percentProgressView;
        this.progressView = progressView;
        this.included = included;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
