package dialog

import android.content.DialogInterface

/** One button of a dialog: its text, and what a click does with the dialog. */
class DialogOption(val text: String, val action: (DialogInterface) -> Unit)
