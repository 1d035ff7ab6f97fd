/*
 * Shows a centred message when a list is empty or failed. messageText exposes the text as a
 * String.
 */
package ru.valnovio.eyehealthmanager.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The view of a list with nothing to show (empty or failed): its message. */
class ZeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    /**
     * Reading gives the current text, whatever set it. Writing replaces it.
     */
    var messageText: String
        get() = text.toString()
        set(value) {
            text = value
        }
}
