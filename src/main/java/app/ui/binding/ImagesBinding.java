/*
 * Collects one screen's views, six AppCompatImageView fields among them, into final fields
 * assigned once by the constructor; getRoot returns the FrameLayout root. Besides the images it
 * carries a ConstraintLayout, two FrameLayouts, a PercentProgressView, a ProgressView and a nested
 * ConstraintContentBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.PercentProgressView;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ImagesBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final AppCompatImageView thirdImageView;
    public final AppCompatImageView fourthImageView;
    public final ConstraintLayout constraintLayout;
    /**
     * fifthImageView is declared after constraintLayout, not with the first four; the constructor
     * follows the same order.
     */
    public final AppCompatImageView fifthImageView;
    public final AppCompatImageView sixthImageView;
    /**
     * contentFrame and frameLayout are both FrameLayout, like root.
     */
    public final FrameLayout contentFrame;
    public final FrameLayout frameLayout;
    public final PercentProgressView percentProgressView;
    public final ProgressView progressView;
    public final ConstraintContentBinding included;

    /**
     * The six image views are told apart only by position, and constraintLayout sits between
     * fourthImageView and fifthImageView in the parameter list. Reordering image arguments
     * compiles and moves images into the wrong fields.
     */
    public ImagesBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView, @NonNull AppCompatImageView fourthImageView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView fifthImageView, @NonNull AppCompatImageView sixthImageView, @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameLayout, @NonNull PercentProgressView percentProgressView, @NonNull ProgressView progressView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.constraintLayout = constraintLayout;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.contentFrame = contentFrame;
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
