/*
 * Declares, as abstract methods, every edge-dependent value and decision a side sheet needs. These
 * cover offset bounds, margins, swipe direction, the slide fraction and whether a release or fling
 * hides the sheet. A caller works only through these methods, so supporting an edge means
 * implementing all of them consistently for that edge.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The edge-specific arithmetic a side sheet delegates to (one subclass per edge).
 */
public abstract class SheetDelegate {
    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getSheetMargin();

    public abstract int getStartOffset();

    public abstract int getViewOuterEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout coordinatorLayout);

    public abstract int getSwipeDirection();

    public abstract boolean isFlingTowardsHidden(float velocity);

    public abstract boolean shouldHide(View view);

    public abstract boolean isSwipeFling(float velocityX, float velocityY);

    public abstract boolean isReleaseBeyondThreshold(View view, float velocity);

    public abstract void setMarginFromEdge(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract void applyMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getSlideFraction(int offset);

    public abstract int readEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams);
}
