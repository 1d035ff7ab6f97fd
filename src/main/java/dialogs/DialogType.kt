/*
 * Names the dialog style type under this package as well.
 */
package dialogs

typealias DialogType = dialog.DialogStyle
