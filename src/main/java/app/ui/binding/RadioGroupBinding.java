/*
 * Holds the views of a layout built around two RadioGroups, groupOne and groupTwo, together with
 * back and next buttons, a content LinearLayout, an inner FrameLayout and a ProgressView, all
 * under a FrameLayout root. The constructor only stores the references it receives. Each is marked
 * @NonNull, so the code that inflates the layout must supply them all. getRoot returns root as a
 * plain View for attaching the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class RadioGroupBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton backButton;
    public final AppCompatButton nextButton;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ProgressView progressView;
    public final RadioGroup groupOne;
    public final RadioGroup groupTwo;
    /**
     * Binding of an included layout; its views are reached through this nested binding, not as
     * fields of this class.
     */
    public final ConstraintContentBinding included;

    public RadioGroupBinding(@NonNull FrameLayout root, @NonNull AppCompatButton backButton, @NonNull AppCompatButton nextButton, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull ProgressView progressView, @NonNull RadioGroup groupOne, @NonNull RadioGroup groupTwo, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.progressView = progressView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.included = included;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
