/*
 * Serves two layouts through shared fields. The first constructor records a FrameLayout, a
 * LinearLayout container, a progress indicator and a text view as variant 0. The second records a
 * LinearLayout root, a button, an image view and a text view as variant 1, so primaryView and
 * indicator mean different views depending on which constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.valnovio.eyehealthmanager.app.ui.view.FixedCircularProgressIndicator;
import androidx.viewbinding.ViewBinding;

public final class SwitchableProgressBinding implements ViewBinding {
    public final int variant;
    /**
     * A FrameLayout in variant 0 and a button in variant 1, so check variant before casting.
     */
    public final View primaryView;
    public final LinearLayout container;
    /**
     * A progress indicator in variant 0 and an image view in variant 1.
     */
    public final View indicator;
    public final AppCompatTextView textView;

    // Variant 0 is rooted at a FrameLayout, variant 1 at the LinearLayout container
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                // This cast holds because only the first constructor sets variant 0, and that
                // constructor takes a FrameLayout.
                return (FrameLayout) primaryView;
            default:
                return container;
        }
    }

    public SwitchableProgressBinding(FrameLayout frameLayout, LinearLayout linearLayout, FixedCircularProgressIndicator fixedCircularProgressIndicator, AppCompatTextView appCompatTextView) {
        this.variant = 0;
        this.primaryView = frameLayout;
        this.container = linearLayout;
        this.indicator = fixedCircularProgressIndicator;
        this.textView = appCompatTextView;
    }

    public SwitchableProgressBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.variant = 1;
        this.container = linearLayout;
        this.primaryView = appCompatButton;
        this.indicator = appCompatImageView;
        this.textView = appCompatTextView;
    }
}
