/*
 * Holds an image view and a text view under a root whose layout class is chosen by a variant
 * number. bind searches an inflated view for five children by id. It keeps the image and the text,
 * only checks that the other three exist, and wraps the view as variant 0. getRoot later casts the
 * stored root according to the variant, so a root of the wrong class fails there with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ConstraintContentBinding implements ViewBinding {
    /**
     * 0 means ConstraintLayout, 1 means FrameLayout, and any other value means LinearLayout.
     */
    public final int variant;
    public final ViewGroup root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    // The root's concrete type depends on the layout variant this binding was created for
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (FrameLayout) root;
            case 2:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public static ConstraintContentBinding bind(View view) {
        // id2 is set before each lookup, so when a lookup returns null id2 names the view just
        // searched and is copied into id.
        int id;
        int id2 = 2131230889;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id2);
        if (appCompatImageView != null) {
            id2 = 2131230890;
            // This child and the next two must be present, but they are not kept.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, id2)) != null) {
                id2 = 2131231069;
                if (((FrameLayout) ViewBindings.findChildViewById(view, id2)) != null) {
                    id2 = 2131231070;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, id2)) != null) {
                        id2 = 2131231385;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id2);
                        if (appCompatTextView != null) {
                            // All five were found; the view itself must be a ConstraintLayout,
                            // since the result is always variant 0.
                            return new ConstraintContentBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, 0);
                        }
                        id = id2;
                    } else {
                        id = id2;
                    }
                } else {
                    id = id2;
                }
            } else {
                id = id2;
            }
        } else {
            id = id2;
        }
        // For example, if only the text view is absent, id holds the last searched id and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintContentBinding(ViewGroup root, AppCompatImageView imageView, AppCompatTextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }
}
