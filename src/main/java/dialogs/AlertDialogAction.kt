/*
 * Another name for the dialog option type, used within this package.
 */
package dialogs

typealias AlertDialogAction = dialog.DialogOption
