/*
 * Holds the Brinelix result screen's views: a done button, the two eye texts and the nested
 * toolbar binding. bind resolves them in one pass from the FrameLayout root, and getRoot returns
 * that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import static androidx.core.view.ViewCompat.requireViewById;
import ru.valnovio.eyehealthmanager.R;

/** The Brinelix result screen's views (fragment_brinelix_result): one text per eye. */
public final class BrinelixResultBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton doneButton;
    public final AppCompatTextView leftEyeTextView;
    public final AppCompatTextView rightEyeTextView;
    public final ConstraintContentBinding toolbar;

    public BrinelixResultBinding(@NonNull FrameLayout root, @NonNull AppCompatButton doneButton, @NonNull AppCompatTextView leftEyeTextView, @NonNull AppCompatTextView rightEyeTextView, @NonNull ConstraintContentBinding toolbar) {
        this.root = root;
        this.doneButton = doneButton;
        this.leftEyeTextView = leftEyeTextView;
        this.rightEyeTextView = rightEyeTextView;
        this.toolbar = toolbar;
    }

    /** A missing view throws IllegalArgumentException. */
    @NonNull
    public static BrinelixResultBinding bind(@NonNull View view) {
        // textView291 becomes leftEyeTextView and textView295 becomes rightEyeTextView purely by
        // argument position, since both are AppCompatTextView. Swapping them compiles and puts
        // each field on the other view.
        return new BrinelixResultBinding((FrameLayout) view, requireViewById(view, R.id.button075), requireViewById(view, R.id.textView291),
                requireViewById(view, R.id.textView295), ConstraintContentBinding.bind(requireViewById(view, R.id.toolbar)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
