/*
 * Stores a FrameLayout root, two text views, a button, a content LinearLayout, a second
 * FrameLayout, two RecyclerViews and a nested ConstraintContentBinding; the constructor only
 * assigns them and looks nothing up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatButton button;
    public final ConstraintContentBinding included;
    public final LinearLayout contentLayout;
    /**
     * Second FrameLayout argument, separate from root.
     */
    public final FrameLayout emptyContainer;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;

    /**
     * The two text views and the two RecyclerViews are each passed as same-typed pairs, so
     * swapping either pair compiles but binds the wrong view; the nested binding comes last.
     */
    public ListScreenBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton appCompatButton, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull ConstraintContentBinding constraintContentBinding) {
        this.root = frameLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.button = appCompatButton;
        this.contentLayout = linearLayout;
        this.emptyContainer = frameLayout2;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.included = constraintContentBinding;
    }

    /**
     * Returns the outer FrameLayout, not the nested binding's root.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
