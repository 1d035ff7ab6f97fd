/*
 * Holds the views of a layout with one button, two text views, a content LinearLayout, an inner
 * FrameLayout and an included layout's binding, all under a FrameLayout root. The constructor only
 * stores them, and getRoot returns root. The same class also serves as TextRowBinding,
 * TitleBinding and TwoTextBinding through type aliases, so a change to its fields changes all four
 * names at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton button;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final ConstraintContentBinding included;

    public StatusBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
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
