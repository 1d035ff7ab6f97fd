/*
 * Builds Koin's BeanDefinition with null as the definition's own qualifier; Kind aliases Koin's
 * definition kind.
 */
package definition

import kotlin.reflect.KClass
import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier

typealias Kind = org.koin.core.definition.Kind

/**
 * Koin's definition of [primaryType] in [scopeQualifier], with no qualifier of its own.
 */
fun BeanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Definition<Any>, kind: Kind) =
    org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, null, definition, kind)
