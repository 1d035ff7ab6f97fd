/*
 * Makes each bottom bar item a centred, clickable text view. MainFragment sets isSelected on the
 * current tab, which picks the selected colour state.
 */
package ru.valnovio.eyehealthmanager.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One tab of the main screen's bottom bar: its icon (drawableTop) above its title. The selected
 * tab is drawn in the selected state of its text colour.
 */
class NavbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        isClickable = true
    }
}
