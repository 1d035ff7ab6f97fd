/*
 * Every call reads from the same stateWrapper instead of constructing anything, so every
 * resolution gets what that wrapper holds.
 */
package definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import store.StateWrapper

/**
 * Gives the parts of one [stateWrapper] made once: 0 its app-level router, else its navigator
 * holder.
 */
class CachedDefinition(private val id: Int, private val stateWrapper: StateWrapper) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        0 -> stateWrapper.router
        else -> stateWrapper.getNavigatorHolder()
    }
}
