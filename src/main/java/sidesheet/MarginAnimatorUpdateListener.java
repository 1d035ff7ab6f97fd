/*
 * Animator listener for a side sheet margin: on each frame it interpolates between targetMargin
 * and 0 by the animated fraction and writes the result through the behavior's sheet delegate.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import animation.Interpolation;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final int targetMargin;
    public final View view;
    public final SideSheetBehavior behavior;

    public MarginAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int targetMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.targetMargin = targetMargin;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The delegate picks the left or right margin by edge; requestLayout is needed so the
        // changed params take effect on screen.
        this.behavior.sheetDelegate.setMarginFromEdge(this.params, Interpolation.lerp(valueAnimator.getAnimatedFraction(), this.targetMargin, 0));
        this.view.requestLayout();
    }
}
