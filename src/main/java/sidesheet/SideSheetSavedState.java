/*
 * Saved state for a side sheet that adds one int, the behavior's state, to the base saved state.
 * writeToParcel writes the base data first and then the int, and the parcel constructor reads them
 * in that same order, so the two must stay in step.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import core.ParcelableCreator;
import customview.BaseSavedState;

public final class SideSheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelableCreator(6);
    public final int state;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        // The saved value is read from the behavior's state when the state object is built.
        this.state = sideSheetBehavior.state;
    }
}
