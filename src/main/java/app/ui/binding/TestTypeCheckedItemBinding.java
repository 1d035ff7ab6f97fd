/*
 * Holds the views of one row: two image views and a text view inside a LinearLayout root, which
 * getRoot returns. imageView and checkedView are separate views, so the check mark can be shown,
 * hidden or changed without touching the type's icon. The constructor only stores the four
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The views of item_test_type_checked: a test type's icon, its check mark and its name. */
public final class TestTypeCheckedItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatImageView checkedView;
    public final AppCompatTextView textView;

    public TestTypeCheckedItemBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView checkedView, @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.checkedView = checkedView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
