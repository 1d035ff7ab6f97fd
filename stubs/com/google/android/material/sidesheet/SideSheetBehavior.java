/*
 * Stand-in for Material's com.google.android.material.sidesheet.SideSheetBehavior, with the members
 * the project's sidesheet/ classes call (Material itself is not a dependency: in its class these
 * fields are private). It holds the sheet's geometry and state.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import sidesheet.SheetDelegate;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The edge delegate: the offset and margin arithmetic of the sheet's edge. */
    public SheetDelegate sheetDelegate;
    /** The sheet's state. */
    public int state;
    /** The hide friction: how far a release is projected by its velocity. */
    public float hideFriction;
    /** The sheet's (child's) width. */
    public int childWidth;
    /** The parent's width. */
    public int parentWidth;
    /** The parent's inner edge. */
    public int parentInnerEdge;
    /** The margin between the sheet and its edge. */
    public int innerMargin;

    /** Sets the sheet's state. */
    public void setState(int state) {
        // This only stores the value, whereas Material's setState rejects dragging and settling
        // and moves a laid-out sheet to the new state.
        this.state = state;
    }
}
