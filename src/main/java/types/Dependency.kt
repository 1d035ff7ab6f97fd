package types

import kotlin.reflect.KClass

/** A type a definition provides. */
typealias Dependency = KClass<*>
