/*
 * Fragment shortcuts over DialogHelper.showOptions. Alert dialogs pass their type's style and
 * their actions straight through, while showDialog wraps each DialogButton in a DialogOption whose
 * click calls the button's onClick with the dialog and a DialogInterface button code.
 */
package utils

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import dialog.DialogOption
import dialoghelper.DialogHelper
import dialogs.AlertDialogAction
import dialogs.AlertDialogType
import dialogs.DialogButton
import dialogs.DialogType

fun Fragment.showAlertDialog(type: AlertDialogType, header: String, message: String, actions: List<AlertDialogAction>) {
    DialogHelper.showOptions(this, type.style, header, message, actions)
}

fun Fragment.showDialog(type: DialogType, title: String, message: String, actions: List<DialogButton>) {
    val buttons = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
    val count = minOf(actions.size, buttons.size)
    // Codes are given from the end of the list: one action gets BUTTON_POSITIVE, two get NEGATIVE
    // then POSITIVE, and three get NEUTRAL, NEGATIVE, POSITIVE. Because count caps at three, a
    // fourth or later action has a negative index and gets 0.
    DialogHelper.showOptions(this, type, title, message, actions.mapIndexed { index, button ->
        DialogOption(button.text) { dialog -> button.onClick(dialog, buttons.getOrElse(count - 1 - index) { 0 }) }
    })
}
