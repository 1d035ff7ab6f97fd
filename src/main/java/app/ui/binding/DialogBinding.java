/*
 * Stores the views of one layout: a FrameLayout root, three buttons, a check box, two radio
 * buttons, a content LinearLayout, a second FrameLayout, a ProgressView and a nested
 * ConstraintContentBinding. It performs no lookups, so whoever builds it must already hold every
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
    /**
     * Outer view returned by getRoot; it is a different field from frameLayout.
     */
    public final FrameLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ConstraintContentBinding included;
    public final AppCompatButton thirdButton;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ProgressView progressView;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;

    /**
     * Arguments are positional, and the nested binding comes last rather than in its field
     * position. Swapping same-typed arguments, such as the buttons or the radios, compiles but
     * binds the wrong views.
     */
    public DialogBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatButton appCompatButton3, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2, @NonNull ProgressView progressView, @NonNull AppCompatRadioButton appCompatRadioButton, @NonNull AppCompatRadioButton appCompatRadioButton2, @NonNull ConstraintContentBinding constraintContentBinding) {
        this.root = frameLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
        this.checkBox = appCompatCheckBox;
        this.contentLayout = linearLayout;
        this.frameLayout = frameLayout2;
        this.progressView = progressView;
        this.firstRadio = appCompatRadioButton;
        this.secondRadio = appCompatRadioButton2;
        this.included = constraintContentBinding;
    }

    /**
     * Returns only the outer FrameLayout, never the nested binding's root.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
