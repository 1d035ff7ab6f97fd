/*
 * Shows a titled option dialog for a fragment by handing every argument unchanged to
 * DialogHelper.showOptions.
 */
package ui

import androidx.fragment.app.Fragment
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper

fun showDialog(fragment: Fragment, style: DialogStyle, title: String, message: String, options: List<DialogOption>) {
    DialogHelper.showOptions(fragment, style, title, message, options)
}
