/*
 * Stand-in for Material's com.google.android.material.sidesheet.SideSheetBehavior, with the members
 * the project's sidesheet/ classes call (Material itself is not a dependency: its class has these
 * members under other, private names). It holds the sheet's geometry and state.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.security.EnumUtils;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The edge delegate: the offset and margin arithmetic of the sheet's edge. */
    public EnumUtils a;
    /** The sheet's state. */
    public int h;
    /** The hide friction: how far a release is projected by its velocity. */
    public float k;
    /** The sheet's (child's) width. */
    public int l;
    /** The parent's width. */
    public int m;
    /** The parent's inner edge. */
    public int n;
    /** The margin between the sheet and its edge. */
    public int o;

    /** Sets the sheet's state. */
    public void v(int state) {
        h = state;
    }
}
