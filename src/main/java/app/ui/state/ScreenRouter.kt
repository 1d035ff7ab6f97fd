/*
 * A Cicerone Router for the screens inside one flow. It passes every flow-level command to
 * delegateRouter, the app-level AppRouter, so a flow never changes the flow stack itself.
 */
package app.ui.state

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * A flow's router: screen commands act in the flow's own container; the flow commands act on
 * [delegateRouter], which holds the flows.
 */
class ScreenRouter(val delegateRouter: AppRouter) : Router() {
    fun execute(vararg commands: Command) = executeCommands(*commands)

    fun forwardTo(screen: Screen) = navigateTo(screen)

    fun startFlow(flow: Screen) = delegateRouter.navigateTo(flow)

    fun newRootFlow(flow: Screen) = delegateRouter.newRootScreen(flow)

    fun replaceFlow(flow: Screen) = delegateRouter.replaceScreen(flow)

    /**
     * Exits the current flow on the app-level router, not only the current screen within the flow.
     */
    fun finishFlow() = delegateRouter.exit()

    /** Leaves only the root flow under [flow]. */
    fun startSingle(flow: Screen) = delegateRouter.execute(BackTo(null), Forward(flow))
}
