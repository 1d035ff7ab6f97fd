/*
 * Stores a FrameLayout root, two buttons, two text inputs, a content LinearLayout, a second
 * FrameLayout, a ProgressView and a nested ConstraintContentBinding, all assigned once by a
 * constructor that does no lookups of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final ConstraintContentBinding included;
    public final LinearLayout contentLayout;
    /**
     * Second FrameLayout argument; getRoot returns root instead.
     */
    public final FrameLayout progressContainer;
    public final ProgressView progressView;

    /**
     * The submit and cancel buttons share a type, as do the two inputs, so swapping either pair
     * compiles but binds the wrong view; the nested binding is passed last.
     */
    public FormBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatEditText appCompatEditText2, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2, @NonNull ProgressView progressView, @NonNull ConstraintContentBinding constraintContentBinding) {
        this.root = frameLayout;
        this.submitButton = appCompatButton;
        this.cancelButton = appCompatButton2;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.contentLayout = linearLayout;
        this.progressContainer = frameLayout2;
        this.progressView = progressView;
        this.included = constraintContentBinding;
    }

    /**
     * Returns the outer FrameLayout, not the nested binding's root.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
