/*
 * Sets the horizontal bar's maximum to 100, so a progress value is read directly as a percentage.
 */
package ru.valnovio.eyehealthmanager.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A test's progress as a horizontal bar from 0 to 100 percent. */
class PercentProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        max = 100
    }
}
