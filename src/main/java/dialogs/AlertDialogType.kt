/*
 * Dialog types with the style each one uses; only STANDARD exists, with the plain style.
 */
package dialogs

import dialog.DialogStyle

enum class AlertDialogType(val style: DialogStyle) {
    STANDARD(DialogStyle.Default),
}
