/*
 * RecyclerView view holder that wraps a view binding, passes the binding's root as its item view,
 * and keeps the binding.
 */
package savedstate;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DelegatingSavedState extends ViewHolder {
    public final ViewBinding delegate;

    public DelegatingSavedState(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.delegate = viewBinding;
    }
}
