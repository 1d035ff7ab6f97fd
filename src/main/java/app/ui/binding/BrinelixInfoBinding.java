/*
 * Holds the Brinelix info screen's views, filled once by bind from the inflated root; getRoot
 * returns that root. It uses the same back button, content and toolbar container ids as the answer
 * screen's bind. The toolbar is wrapped in a nested ConstraintContentBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import static androidx.core.view.ViewCompat.requireViewById;
import ru.valnovio.eyehealthmanager.R;

/** The Brinelix info screen's views (fragment_brinelix_info). */
public final class BrinelixInfoBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton backButton;
    public final AppCompatButton startButton;
    public final LinearLayout content;
    public final FrameLayout toolbarContainer;
    public final ConstraintContentBinding toolbar;

    public BrinelixInfoBinding(@NonNull FrameLayout root, @NonNull AppCompatButton backButton, @NonNull AppCompatButton startButton, @NonNull LinearLayout content, @NonNull FrameLayout toolbarContainer, @NonNull ConstraintContentBinding toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.startButton = startButton;
        this.content = content;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }

    /** A missing view throws IllegalArgumentException. */
    @NonNull
    public static BrinelixInfoBinding bind(@NonNull View view) {
        // Both buttons are AppCompatButton, so only the order of button071 and button0a0 decides
        // which becomes backButton and which startButton. A root that is not a FrameLayout fails
        // the cast.
        return new BrinelixInfoBinding((FrameLayout) view, requireViewById(view, R.id.button071), requireViewById(view, R.id.button0a0),
                requireViewById(view, R.id.layout169), requireViewById(view, R.id.frameLayout170),
                ConstraintContentBinding.bind(requireViewById(view, R.id.toolbar)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
