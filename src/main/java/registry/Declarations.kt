/*
 * Creates a Koin single factory from a definition, registers it through the module builder, then
 * returns that same factory through also.
 */
package registry

import module.ModuleBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

object Declarations {
    /**
     * Registers [definition] in [module] as a single and returns its factory, which
     * module.eagerInstances takes to create it at start.
     */
    fun registerSingle(definition: BeanDefinition<Any>, module: ModuleBuilder): SingleInstanceFactory<Any> =
        SingleInstanceFactory(definition).also { module.register(it) }
}
