package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ChoiceBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton button;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ConstraintContentBinding included;

    public ChoiceBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull ConstraintContentBinding included) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.included = included;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
