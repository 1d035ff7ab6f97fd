/*
 * Gives the platform's dialog interface a second name within this package.
 */
package dialog

typealias MessageDialog = android.content.DialogInterface
