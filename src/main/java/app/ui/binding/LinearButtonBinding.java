/*
 * Wraps a LinearLayout root and its button, and can build itself by inflating the layout and
 * finding the button by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LinearButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;

    public LinearButtonBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton) {
        this.root = linearLayout;
        this.button = appCompatButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // There is no parent and attachToRoot is false, so the caller must add getRoot() to a
        // container itself.
        View view = layoutInflater.inflate(2131427376, null, false);
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131230845);
        // An absent button throws a NullPointerException whose message names its resource.
        if (appCompatButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131230845)));
        }
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        return new LinearButtonBinding((LinearLayout) view, appCompatButton);
    }
}
