/*
 * Collects the views of a screen with two buttons and a check box into final fields assigned once
 * by the constructor; getRoot exposes root as a plain View. It carries two LinearLayouts,
 * linearLayout and contentLayout, which the constructor tells apart only by argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ButtonsBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    /**
     * The only checkable view here; its checked state lives in the widget, not in this class.
     */
    public final AppCompatCheckBox checkBox;
    public final LinearLayout linearLayout;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ProgressView progressView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final ConstraintContentBinding included;

    /**
     * firstButton and secondButton, linearLayout and contentLayout, and firstTextView and
     * secondTextView are same-typed pairs. A swapped pair of arguments compiles and silently
     * exchanges those fields.
     */
    public ButtonsBinding(@NonNull FrameLayout root, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout linearLayout, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull ProgressView progressView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.progressView = progressView;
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
