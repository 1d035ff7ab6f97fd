/*
 * Maps each dialog style to an icon resource, where zero on Default means no icon is set.
 */
package dialog

/** How a dialog presents itself: [INFO] and [ALERT] carry the system's info and alert icons. */
enum class DialogStyle(val iconRes: Int) {
    Default(0),
    INFO(android.R.drawable.ic_dialog_info),
    ALERT(android.R.drawable.ic_dialog_alert),
}
