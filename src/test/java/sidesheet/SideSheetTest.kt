/*
 * Tests SideSheetEdgeHelper for both edges, MarginAnimatorUpdateListener, StateClickListener and
 * SideSheetSavedState against one SideSheetBehavior whose sizes are set directly. With a 300 px
 * sheet, a 20 px margin and a 1080 px parent, every offset and margin below follows from these
 * three numbers. The last test sets the right helper as the behavior's delegate before driving the
 * other classes.
 */
package sidesheet

import android.animation.ValueAnimator
import android.os.Parcel
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.LinearInterpolator
import org.robolectric.RuntimeEnvironment
import com.google.android.material.sidesheet.SideSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SideSheetTest {
    // A 300 px sheet 20 px from the edge of a 1080 px parent
    private val behavior = SideSheetBehavior<View>().apply { childWidth = 300; parentWidth = 1080; parentInnerEdge = 0; innerMargin = 20; hideFriction = 0.1f }
    private val left = SideSheetEdgeHelper(behavior, 0)
    private val right = SideSheetEdgeHelper(behavior, 1)

    private fun sheetAt(from: Int, to: Int) =
        View(RuntimeEnvironment.getApplication()).apply { layout(from, 0, to, 100) }

    @Test
    fun leftEdgeSlidesFromOutsideTheLeftSideToItsMargin() {
        // -320 is -(300 + 20), the sheet fully outside the left side; the maximum of 20 is the
        // margin.
        assertEquals(-320, left.minOffset)
        assertEquals(20, left.maxOffset)
        // (-150 - (-320)) / (20 - (-320)) = 170 / 340 = 0.5.
        assertEquals(0.5f, left.getSlideFraction(-150), 0f)
        assertTrue(left.shouldHide(sheetAt(-200, 100)))
        assertFalse(left.shouldHide(sheetAt(0, 300)))
        val params = MarginLayoutParams(0, 0)
        left.applyMarginForOffset(params, 1000, 40)
        // The left margin takes the third argument, 40.
        assertEquals(40, params.leftMargin)
    }

    @Test
    fun rightEdgeSlidesFromOutsideTheRightSideToItsMargin() {
        // 1080 is the parent width; 760 is 1080 - 300 - 20.
        assertEquals(1080, right.minOffset)
        assertEquals(760, right.maxOffset)
        // (1080 - 920) / (1080 - 760) = 160 / 320 = 0.5.
        assertEquals(0.5f, right.getSlideFraction(920), 0f)
        assertTrue(right.shouldHide(sheetAt(1000, 1300)))
        assertFalse(right.shouldHide(sheetAt(800, 1100)))
        val params = MarginLayoutParams(0, 0)
        right.applyMarginForOffset(params, 1000, 40)
        // The right margin is 1080 - 1000, the parent width less the offset, and the left margin
        // stays untouched.
        assertEquals(80, params.rightMargin)
        assertEquals(0, params.leftMargin)
    }

    @Test
    fun animatorClickAndSavedStateActOnTheBehavior() {
        behavior.sheetDelegate = right
        val params = MarginLayoutParams(0, 0)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply { interpolator = LinearInterpolator() }
        // Animates the margin from 80 toward 0 on the right edge.
        animator.addUpdateListener(MarginAnimatorUpdateListener(behavior, params, 80, sheetAt(0, 10)))
        animator.setCurrentFraction(0.25f)
        // At a quarter of the way, with linear interpolation, 80 less a quarter of 80 is 60.
        assertEquals(60, params.rightMargin)

        assertTrue(StateClickListener(behavior, 5).onClick(sheetAt(0, 10)))
        // The click reports itself handled and moves the behavior to state 5.
        assertEquals(5, behavior.state)

        val parcel = Parcel.obtain()
        SideSheetSavedState(View.BaseSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The saved state takes the behavior's current state, 5, and the same value comes back
        // after the Parcel round trip.
        assertEquals(5, SideSheetSavedState.CREATOR.createFromParcel(parcel).state)
    }
}
