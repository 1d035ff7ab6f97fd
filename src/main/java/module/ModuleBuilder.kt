/*
 * Forwards to a Koin module through internal API, which the opt-in permits. eagerInstances reads
 * the module's set on each access, and register indexes a factory by its primary type.
 */
package module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * The Koin [module] that app.di.KoinModuleFactory fills; [createdAtStart] is the flag the module
 * was made with.
 */
@OptIn(KoinInternalApi::class)
class ModuleBuilder(val module: Module, val createdAtStart: Boolean = false) {
    val eagerInstances get() = module.eagerInstances

    fun register(instanceFactory: InstanceFactory<*>) = module.indexPrimaryType(instanceFactory)
}
