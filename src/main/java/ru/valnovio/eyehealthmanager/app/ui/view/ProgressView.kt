/*
 * Shows a clickable overlay that is gone until shown. setProgress cancels any pending task and
 * schedules a new ViewPostTask on progressTimer. Only the latest call takes effect.
 */
package ru.valnovio.eyehealthmanager.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.screens.ViewPostTask
import app.screens.progressTimer
import java.util.TimerTask

/**
 * A progress overlay: hidden until shown; it shows and hides at once, its callers (the screens'
 * progress listeners) having waited the delay that keeps quick work from flickering.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** Holds the overlay's progress bar. */
    class Binding(@JvmField val progressBar: ProgressBar)

    @JvmField
    val binding = Binding(ProgressBar(context))

    private var pendingTask: TimerTask? = null

    init {
        addView(binding.progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Being clickable, the overlay takes the touches meant for views under it while it is
        // visible.
        isClickable = true
        visibility = GONE
    }

    fun setProgress(show: Boolean) {
        pendingTask?.cancel()
        // Cancelling first means rapid show and hide calls leave only the last state to apply.
        pendingTask = ViewPostTask(this, show, 1).also {
            progressTimer.schedule(it, 0L)
        }
    }
}
