/*
 * Holds the views of a layout that combines a title, five buttons, two check boxes, a
 * RecyclerView, a text view and a content LinearLayout, plus an inner FrameLayout, a ProgressView
 * and an included layout's binding, all under a FrameLayout root. Nothing is set up here: the
 * constructor stores the given references and getRoot returns root. Adapters, listeners and texts
 * are therefore the job of the code that uses the binding. Every parameter is marked @NonNull, so
 * the inflating code must supply each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ScrollBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView titleView;
    /**
     * The buttons and check boxes are named only by their order, first to fifth, so their roles
     * come from the layout and the code using them, not from these names.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final AppCompatButton fifthButton;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    /**
     * Views of the included layout are reached through this nested binding rather than as fields
     * here.
     */
    public final ConstraintContentBinding included;

    public ScrollBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView titleView, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton, @NonNull AppCompatButton fifthButton, @NonNull AppCompatCheckBox firstCheckBox, @NonNull AppCompatCheckBox secondCheckBox, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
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
