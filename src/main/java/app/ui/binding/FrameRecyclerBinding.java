/*
 * Holds a FrameLayout root and a RecyclerView, both final and assigned only by a constructor that
 * performs no lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.root = frameLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the FrameLayout, never the RecyclerView.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
