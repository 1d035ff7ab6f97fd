/*
 * Shrinks a touched view to 96% over 200 ms on press and animates it back to full size on release
 * or cancel, returning false so the view's own touch and click handling still runs.
 */
package app.ui.theme

import android.view.MotionEvent
import android.view.View

class PressScaleTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A null view throws at v!!.
                v!!.animate()
                    .scaleX(0.96f)
                    .scaleY(0.96f)
                    .setDuration(200)
                    .setStartDelay(0)
                    .start()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                v!!.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(200)
                    .setStartDelay(0)
                    .start()
            }
        }
        return false
    }
}
