/*
 * Builds one Cicerone around the given holder and exposes both its router and its navigator
 * holder. Because both come from the same instance, commands sent to the router reach whatever
 * navigator is set on that holder.
 */
package store

import app.ui.state.LegacyStateHolder
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * The app-level router with its navigator holder.
 */
class StateWrapper(holder: LegacyStateHolder) {
    private val cicerone = Cicerone.create(holder)

    /**
     * Returns the router Cicerone was created with, which is the holder passed to the constructor.
     */
    val router: LegacyStateHolder get() = cicerone.router

    fun getNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
}
