/*
 * Builds an AppCompat alert dialog in the fragment's context, shows it and returns the shown
 * dialog. The icon is set only when the style has a nonzero resource, and the view only when one
 * is given. Each button's click passes the dialog to its option's action. requireContext throws if
 * the fragment is not attached.
 */
package dialoghelper

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import dialog.DialogOption
import dialog.DialogStyle

/** The app's one dialog helper: the other dialog calls of the app come here. */
object DialogHelper {

    /**
     * Shows a dialog with up to three [options]: the last is the positive button, the one before it
     * the negative, and a first of three the neutral. A [view] (an input) shows under the message.
     */
    fun showOptions(
        fragment: Fragment,
        style: DialogStyle,
        title: String,
        message: String,
        options: List<DialogOption>,
        view: View? = null,
    ): AlertDialog {
        val builder = AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
        if (style.iconRes != 0) builder.setIcon(style.iconRes)
        if (view != null) builder.setView(view)
        val buttons = listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
        // Example: with four options A, B, C and D, takeLast keeps B, C and D, and reversed gives
        // D, C, B. So D becomes positive, C negative and B neutral, and A is dropped.
        options.takeLast(3).reversed().forEachIndexed { index, option ->
            val listener = { dialog: android.content.DialogInterface, _: Int -> option.action(dialog) }
            when (buttons[index]) {
                AlertDialog.BUTTON_POSITIVE -> builder.setPositiveButton(option.text, listener)
                AlertDialog.BUTTON_NEGATIVE -> builder.setNegativeButton(option.text, listener)
                else -> builder.setNeutralButton(option.text, listener)
            }
        }
        return builder.show()
    }
}
