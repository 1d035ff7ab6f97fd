/*
 * Acts as a one-argument callback whose meaning is chosen by actionType. Because target is bound
 * as the receiver through with, each branch casts this to the type it needs, and argument and p1
 * are cast per branch in the same way. The three dialog branches dismiss the dialog before
 * navigating or changing a setting. The remaining branches release a lock or delegate an exception
 * to the acuity result error handler.
 */
package ui.main.actions

import android.content.DialogInterface
import android.net.Uri
import app.navigation.ScreenFactory
import app.navigation.intents.IntentCreator
import app.sync.LockWaiter
import app.sync.OwnedLock
import ru.valnovio.eyehealthmanager.app.presentation.acuity.result.AcuityResultPresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings.SettingsFragment
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme
import ru.valnovio.eyehealthmanager.domain.model.common.Language

/** Callbacks selected by [actionType], acting on [target] with [argument]. */
class DialogActionHandler(
    private val target: Any?,
    private val actionType: Int,
    private val argument: Any?,
) : (Any?) -> Any? {
    /**
     * Returns Unit for actions 0 to 3, and the error handler's result for any other action.
     */
    override fun invoke(p1: Any?): Any? {
        with(target) {
            when(actionType) {
                0 -> {
                    val dialogObject = p1 as DialogInterface
                    dialogObject.dismiss()
                    val uri = argument as Uri
                    // Builds the screen keyed actionOpenFolder around an IntentCreator of kind 0
                    // for the uri, then starts it through the main fragment's router.
                    val screen = ScreenFactory.create("actionOpenFolder", IntentCreator(0, uri))
                    (this as MainFragment).routerStartFlow(screen)
                }
                1 -> {
                    val dialogObject = p1 as DialogInterface
                    dialogObject.dismiss()
                    (this as SettingsFragment).presenter.changeTheme(argument as AppTheme)
                }
                2 -> {
                    val dialogObject = p1 as DialogInterface
                    dialogObject.dismiss()
                    (this as SettingsFragment).presenter.changeLanguage(argument as Language)
                }
                3 -> {
                    // the cancellation cause is not used
                    p1 as Throwable
                    argument as LockWaiter
                    (this as OwnedLock).unlock(null)
                }
                else -> {
                    val label = p1 as String
                    // Here target is the exception, argument the presenter and p1 a label, and all
                    // three are passed to ResultSaving.ErrorHandler.
                    return AcuityResultPresenter.ResultSaving.ErrorHandler.handle(
                        this as Exception,
                        argument as AcuityResultPresenter,
                        label
                    )
                }
            }
        }
        return Unit
    }
}
