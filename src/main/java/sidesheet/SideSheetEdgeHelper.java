package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.security.EnumUtils;

/**
 * Edge-specific offset, margin and gesture arithmetic for a side sheet, so callers never branch on
 * which edge the sheet uses.
 */
public final class SideSheetEdgeHelper extends EnumUtils {
    // 0: the sheet is attached to the left edge, otherwise to the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int i) {
        this.edge = i;
        this.behavior = behavior;
    }

    @Override
    public final int getMaxOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Clamped at 0 so the maximum offset is never negative, whatever the field values.
                return Math.max(0, sideSheetBehavior.parentInnerEdge + sideSheetBehavior.innerMargin);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, sideSheetBehavior2.parentWidth - sideSheetBehavior2.childWidth - sideSheetBehavior2.innerMargin);
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.childWidth) - sideSheetBehavior.innerMargin;
            default:
                return this.behavior.parentWidth;
        }
    }

    @Override
    public final int getSheetMargin() {
        switch (this.edge) {
            case 0:
                return this.behavior.innerMargin;
            default:
                return this.behavior.parentWidth;
        }
    }

    @Override
    public final int getStartOffset() {
        switch (this.edge) {
            case 0:
                return -this.behavior.childWidth;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getViewOuterEdge(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.innerMargin;
            default:
                return view.getLeft() - this.behavior.innerMargin;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSwipeDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isFlingTowardsHidden(float f) {
        switch (this.edge) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean shouldHide(View view) {
        switch (this.edge) {
            case 0:
                // Left edge hides once the sheet's right side is under half the span between the
                // two offsets; integer division rounds toward zero.
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                // Right edge hides once the sheet's left side passes the midpoint between the
                // parent's width and the maximum offset.
                return view.getLeft() > (this.behavior.parentWidth + getMaxOffset()) / 2;
        }
    }

    @Override
    public final boolean isSwipeFling(float f, float f2) {
        switch (this.edge) {
            case 0:
                // Both edges use the same test: horizontal velocity must outweigh vertical
                // velocity and exceed 500 in magnitude.
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean isReleaseBeyondThreshold(View view, float f) {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // The release position is projected forward by the velocity scaled by the hide
                // friction, and any result more than 0.5 from zero counts as beyond the threshold.
                if (Math.abs((f * sideSheetBehavior.hideFriction) + view.getLeft()) > 0.5f) {
                    return true;
                }
                return false;
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                if (Math.abs((f * sideSheetBehavior2.hideFriction) + view.getRight()) > 0.5f) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void setMarginFromEdge(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    @Override
    public final void applyMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.edge) {
            case 0:
                // Margins change only while the offset does not exceed the parent's width;
                // otherwise the params are left as they are.
                if (i <= this.behavior.parentWidth) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                if (i <= this.behavior.parentWidth) {
                    // The right margin is the distance from the offset to the parent's width,
                    // e.g. a width of 1080 and i = 1000 give 80.
                    marginLayoutParams.rightMargin = this.behavior.parentWidth - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float getSlideFraction(int i) {
        switch (this.edge) {
            case 0:
                float minOffset = getMinOffset();
                // The fraction is 0 at the minimum offset and 1 at the maximum; equal offsets give
                // NaN or Infinity, not an exception, since this is float division.
                return (i - minOffset) / (getMaxOffset() - minOffset);
            default:
                float f = this.behavior.parentWidth;
                // Right edge runs the other way: 0 at the parent's width and 1 at the maximum
                // offset.
                return (f - i) / (f - getMaxOffset());
        }
    }

    @Override
    public final int readEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }
}
