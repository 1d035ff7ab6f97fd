/*
 * A saved state on top of AbsSavedState. One constructor reads the superclass state from a parcel
 * with the given loader; the other wraps superState, which AbsSavedState rejects when it is null.
 */
package customview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state on top of the state its superclass saved.
 */
public class BaseSavedState extends AbsSavedState {
    public BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public BaseSavedState(Parcelable superState) {
        super(superState);
    }
}
