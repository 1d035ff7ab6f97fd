/*
 * The enabled state reaches the view itself and all of its descendants. Disabling also halves the
 * view's opacity.
 */
package extensions

import android.view.View
import androidx.core.view.allViews

/** Enables the view and every view in it, or disables them and dims the whole. */
fun View.applySettingsEnableStateFrom(toBeEnabled: Boolean) {
    allViews.forEach { it.isEnabled = toBeEnabled }
    alpha = if (toBeEnabled) 1f else 0.5f
}
