/*
 * Each call builds a new Cicerone around a new ScreenRouter whose flow commands go to
 * viewModel.model.
 */
package app.ui.state

import com.github.terrakok.cicerone.Cicerone

/**
 * Builds the Cicerone of [viewModel]'s flow: a ScreenRouter over the app-level router.
 */
class FlowCiceroneFactory(kind: Int, private val viewModel: ScreenViewModel) : () -> Any {
    override fun invoke(): Any = Cicerone.create(ScreenRouter(viewModel.model))
}
