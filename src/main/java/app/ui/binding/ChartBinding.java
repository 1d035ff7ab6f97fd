/*
 * Stores typed references to a dozen views of one screen, from three LinearLayouts and a
 * ConstraintLayout to a RecyclerView, a PercentProgressView and a ProgressView. The constructor
 * assigns each field once from its argument and getRoot returns root, so the binding reflects
 * exactly the views it was built with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.PercentProgressView;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ChartBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton button;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    /**
     * A FrameLayout distinct from root, though the two share that type.
     */
    public final FrameLayout frameLayout;
    public final PercentProgressView percentProgressView;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    /**
     * The included layout's binding; its views are not repeated as fields here.
     */
    public final ConstraintContentBinding included;

    /**
     * firstLayout, secondLayout and thirdLayout are all LinearLayout, so their order in the call
     * alone fixes which field gets which. A permuted call compiles and goes unnoticed until the
     * screen runs.
     */
    public ChartBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull FrameLayout frameLayout, @NonNull PercentProgressView percentProgressView, @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.frameLayout = frameLayout;
        this.percentProgressView = percentProgressView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.included = included;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
