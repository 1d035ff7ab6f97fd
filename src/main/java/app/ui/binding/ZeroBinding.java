/*
 * Holds the views of a list screen under a FrameLayout root that getRoot returns: a RecyclerView,
 * a ProgressView, clear and filter image buttons with a separate filter indicator, and two
 * ZeroView instances. The constructor only stores the references, each marked @NonNull.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;
import ru.valnovio.eyehealthmanager.app.ui.view.ZeroView;

public final class ZeroBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView filterButton;
    /**
     * emptyView and errorView are two distinct ZeroView instances, so the empty state and the
     * error state each keep their own content and visibility.
     */
    public final ZeroView emptyView;
    public final AppCompatImageView filterIndicator;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final ZeroView errorView;

    public ZeroBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView filterButton, @NonNull ZeroView emptyView, @NonNull AppCompatImageView filterIndicator, @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull ZeroView errorView) {
        this.root = root;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.emptyView = emptyView;
        this.filterIndicator = filterIndicator;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
