/*
 * Edge-specific geometry for a side sheet, where each method switches on edge and gives offsets,
 * margins and hide decisions for a left-edge sheet (edge 0) or a right-edge one. Every value is
 * read at call time from the behavior's parentWidth, childWidth, innerMargin, parentInnerEdge and
 * hideFriction fields. Offsets are horizontal positions of the sheet's left side: getMaxOffset is
 * the shown position and getMinOffset is the position off the sheet's own edge. getSlideFraction,
 * shouldHide and getStartOffset derive their results from these two bounds.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends SheetDelegate {
    // 0: the sheet is attached to the left edge, otherwise to the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final int getMaxOffset() {
        switch (this.edge) {
            case 0:
                // Left edge is fully shown at the parent's inner edge plus the inner margin,
                // clamped so it never goes below 0.
                return Math.max(0, this.behavior.parentInnerEdge + this.behavior.innerMargin);
            default:
                // Right edge places the left side childWidth plus innerMargin before the parent's
                // width, e.g. width 1080, child 300 and margin 16 give 764; negative results clamp
                // to 0.
                return Math.max(0, this.behavior.parentWidth - this.behavior.childWidth - this.behavior.innerMargin);
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.edge) {
            case 0:
                // Left edge moves fully past the left side of the screen, e.g. child 300 and
                // margin 16 give -316.
                return (-this.behavior.childWidth) - this.behavior.innerMargin;
            default:
                // Right edge puts the sheet's left side at the parent's width, past the right side
                // of the parent.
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
                // Left edge starts one child width past the left side; right edge starts at the
                // shown position.
                return -this.behavior.childWidth;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getViewOuterEdge(View view) {
        switch (this.edge) {
            case 0:
                // The outer edge is the side facing the content, pushed out by innerMargin.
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
    public final boolean isFlingTowardsHidden(float velocity) {
        switch (this.edge) {
            case 0:
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    @Override
    public final boolean shouldHide(View view) {
        switch (this.edge) {
            case 0:
                // Left edge hides when the sheet's right side is left of half the offset span,
                // using integer division, e.g. max 16 and min -316 give 166.
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                // Right edge hides once the sheet's left side passes the midpoint between the
                // parent's width and the maximum offset.
                return view.getLeft() > (this.behavior.parentWidth + getMaxOffset()) / 2;
        }
    }

    @Override
    public final boolean isSwipeFling(float velocityX, float velocityY) {
        switch (this.edge) {
            case 0:
                // Both edges use one rule: horizontal speed must beat vertical speed and exceed
                // 500, so (600, 200) is a swipe fling but (600, 700) is not.
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean isReleaseBeyondThreshold(View view, float velocity) {
        switch (this.edge) {
            case 0:
                // The release position is projected forward by the velocity scaled by the hide
                // friction, and any result more than 0.5 from zero counts as beyond the threshold.
                if (Math.abs((velocity * this.behavior.hideFriction) + view.getLeft()) > 0.5f) {
                    return true;
                }
                return false;
            default:
                // Right edge projects from the view's right side instead of its left side.
                if (Math.abs((velocity * this.behavior.hideFriction) + view.getRight()) > 0.5f) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void setMarginFromEdge(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    @Override
    public final void applyMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin) {
        switch (this.edge) {
            case 0:
                // Margins change only while the offset does not exceed the parent's width;
                // otherwise the params are left as they are.
                if (offset <= this.behavior.parentWidth) {
                    marginLayoutParams.leftMargin = margin;
                    return;
                }
                return;
            default:
                if (offset <= this.behavior.parentWidth) {
                    // The right margin is the distance from the offset to the parent's width,
                    // e.g. a width of 1080 and an offset of 1000 give 80.
                    marginLayoutParams.rightMargin = this.behavior.parentWidth - offset;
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
    public final float getSlideFraction(int offset) {
        switch (this.edge) {
            case 0:
                float minOffset = getMinOffset();
                // Left edge maps the min offset to 0 and the max offset to 1 in float, e.g. min
                // -316, max 16 and offset -150 give 0.5; equal bounds give NaN or infinity rather
                // than an exception.
                return (offset - minOffset) / (getMaxOffset() - minOffset);
            default:
                // parentWidth is cast to float so the division is not integer division, e.g. width
                // 1080, max 764 and offset 922 give 0.5.
                float parentWidth = this.behavior.parentWidth;
                // Right edge runs the other way: 0 at the parent's width and 1 at the maximum
                // offset.
                return (parentWidth - offset) / (parentWidth - getMaxOffset());
        }
    }

    @Override
    public final int readEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                // Reads the same field as getStartMargin for each edge.
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }
}
