/*
 * Acts as a callback for MainFragment: action 0 takes a Boolean and passes it to the progress
 * view, while any other action treats its argument as a dialog, dismisses it, and then asks the
 * presenter to delete duplicates in the journal.
 */
package ui.main.actions

import android.content.DialogInterface
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment

/** Callbacks of [MainFragment], selected by [actionType]. */
class MainFragmentActionHandler(
    private val fragment: MainFragment,
    private val actionType: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(actionType) {
            0 -> {
                val progress = p1 as Boolean
                with(fragment) {
                    binding.progressView.setProgress(progress)
                }
            }
            else -> {
                val dialogObject = p1 as DialogInterface
                with(fragment) {
                    dialogObject.dismiss()
                    presenter.deleteDuplicatesInJournal()
                }
            }
        }
        // Unit is returned for every action.
        return Unit
    }
}
