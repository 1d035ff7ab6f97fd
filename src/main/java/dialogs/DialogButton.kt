package dialogs

import android.content.DialogInterface

/** A dialog button whose click gets the dialog and the button that was clicked. */
class DialogButton(val text: String, val onClick: (DialogInterface, Int) -> Unit)
