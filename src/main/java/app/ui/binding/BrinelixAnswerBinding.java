/*
 * Holds typed references to the Brinelix answer screen's views, so callers skip repeated lookups.
 * bind walks the inflated root once, resolving each id with requireViewById and wrapping the
 * included toolbar in its own ConstraintContentBinding. The constructor only stores what it is
 * given, and getRoot hands back the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import static androidx.core.view.ViewCompat.requireViewById;
import ru.valnovio.eyehealthmanager.R;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

/** The Brinelix answer screen's views (fragment_brinelix_answer): one radio group per eye. */
public final class BrinelixAnswerBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton backButton;
    public final AppCompatButton nextButton;
    public final LinearLayout content;
    public final FrameLayout toolbarContainer;
    public final ProgressView progressView;
    public final RadioGroup groupOne;
    public final RadioGroup groupTwo;
    /**
     * Bound from the child with id toolbar, not from root itself.
     */
    public final ConstraintContentBinding toolbar;

    public BrinelixAnswerBinding(@NonNull FrameLayout root, @NonNull AppCompatButton backButton, @NonNull AppCompatButton nextButton, @NonNull LinearLayout content, @NonNull FrameLayout toolbarContainer, @NonNull ProgressView progressView, @NonNull RadioGroup groupOne, @NonNull RadioGroup groupTwo, @NonNull ConstraintContentBinding toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.content = content;
        this.toolbarContainer = toolbarContainer;
        this.progressView = progressView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.toolbar = toolbar;
    }

    /** A missing view throws IllegalArgumentException. */
    @NonNull
    public static BrinelixAnswerBinding bind(@NonNull View view) {
        // Arguments must follow the constructor's order. backButton and nextButton share a type,
        // as do groupOne and groupTwo, so swapping their ids still compiles but wires each field
        // to the other view. The root cast throws ClassCastException when the view is not a
        // FrameLayout.
        return new BrinelixAnswerBinding((FrameLayout) view, requireViewById(view, R.id.button071), requireViewById(view, R.id.button09a),
                requireViewById(view, R.id.layout169), requireViewById(view, R.id.frameLayout170), requireViewById(view, R.id.progressView1fa),
                requireViewById(view, R.id.radioGroup203), requireViewById(view, R.id.radioGroup204),
                ConstraintContentBinding.bind(requireViewById(view, R.id.toolbar)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
