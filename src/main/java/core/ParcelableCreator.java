/*
 * Rebuilds saved states from a Parcel for the framework. Both createFromParcel paths build a
 * SideSheetSavedState, and newArray gives arrays of that type.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/**
 * The Parcelable.Creator of the project's saved states; kind 6 is the side sheet's.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Passes a null loader, so both entry points share one construction path.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
