/*
 * A Cicerone Router for the app's flows that makes executeCommands public, so several commands run
 * as one batch, as ScreenRouter.startSingle sends them.
 */
package app.ui.state

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router

/**
 * The app-level router (LegacyStateHolder): it moves between flows, and a flow's ScreenRouter hands
 * it the commands that leave the flow.
 */
open class AppRouter(val models: Int) : Router() {
    fun execute(vararg commands: Command) = executeCommands(*commands)
}
