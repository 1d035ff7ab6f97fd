/*
 * Applies window insets to a view as padding in mode 0 or as margins in any other mode, adding
 * each enabled side's inset to a fixed base value. useSystemBars decides whether the keyboard
 * inset is merged with the system bars inset. The insets are returned unchanged, so they are
 * passed on unconsumed.
 */
package app.ui.theme

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.ime
import androidx.core.view.WindowInsetsCompat.Type.systemBars

class InsetsPaddingListener(
    private val useSystemBars: Boolean,
    private val paddingStart: Int,
    private val applyStart: Boolean,
    private val paddingTop: Int,
    private val applyTop: Boolean,
    private val paddingEnd: Int,
    private val applyEnd: Boolean,
    private val paddingBottom: Int,
    private val applyBottom: Boolean,
    private val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                // Base values replace the view's padding rather than adding to it, so repeated
                // inset passes do not pile up: paddingTop 8 with a top inset of 24 gives 32 on
                // every pass.
                val systemBarsInsets = insets.getInsets(if (useSystemBars) systemBars() or ime() else systemBars())
                // setPadding takes left, top, right and bottom, so the start and end values go to
                // the left and right sides and use the left and right insets.
                view.setPadding(
                    paddingStart + if (applyStart && systemBarsInsets.left >= 0) systemBarsInsets.left else 0,
                    paddingTop + if (applyTop && systemBarsInsets.top >= 0) systemBarsInsets.top else 0,
                    paddingEnd + if (applyEnd && systemBarsInsets.right >= 0) systemBarsInsets.right else 0,
                    paddingBottom + if (applyBottom && systemBarsInsets.bottom >= 0) systemBarsInsets.bottom else 0
                )
            }

            else -> {
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                // Layout params that are not MarginLayoutParams get no margins, but they are still
                // reassigned below.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val systemBarsInsets = insets.getInsets(if (useSystemBars) systemBars() or ime() else systemBars())
                    layoutParams.setMargins(
                        paddingStart + if (applyStart && systemBarsInsets.left >= 0) systemBarsInsets.left else 0,
                        paddingTop + if (applyTop && systemBarsInsets.top >= 0) systemBarsInsets.top else 0,
                        paddingEnd + if (applyEnd && systemBarsInsets.right >= 0) systemBarsInsets.right else 0,
                        paddingBottom + if (applyBottom && systemBarsInsets.bottom >= 0) systemBarsInsets.bottom else 0
                    )
                }
                // Reassigning the layout params makes the view pick up the new margins on its next
                // layout.
                view.layoutParams = layoutParams
            }
        }
        return insets
    }
}
