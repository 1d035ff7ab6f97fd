package ru.valnovio.eyehealthmanager.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.screens.PROGRESS_DELAY_MS
import app.screens.ViewPostTask
import app.screens.progressTimer
import java.util.TimerTask

/**
 * A progress overlay: hidden until shown, it appears after a short delay so quick work does not
 * flicker, and hides at once.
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
        isClickable = true
        visibility = GONE
    }

    fun setProgress(show: Boolean) {
        pendingTask?.cancel()
        pendingTask = ViewPostTask(this, show, 1).also {
            progressTimer.schedule(it, if (show) PROGRESS_DELAY_MS else 0L)
        }
    }
}
