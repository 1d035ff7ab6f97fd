/*
 * Holds typed references to one screen's views, from its buttons and texts to a RecyclerView, a
 * ProgressView and a nested ConstraintContentBinding. The constructor stores each argument
 * unchanged and getRoot returns root, so every field is only as valid as what the caller passes.
 * The @NonNull marks are annotations for tools, not runtime checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ButtonListBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    /**
     * A nested binding; its views are reached through it, not as fields of this class.
     */
    public final ConstraintContentBinding included;

    /**
     * The three buttons share a type, as do the two texts, so argument order alone decides which
     * view lands in firstButton, secondButton or thirdButton.
     */
    public ButtonListBinding(@NonNull FrameLayout root, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.included = included;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
