/*
 * Describes a component by a factory that builds its instance from dependencies it pulls out of an
 * InstanceContainer.
 */
package app.components

import app.container.InstanceContainer

/** Makes a component's instance from the container's other instances. */
fun interface InstanceFactory {
    fun create(container: InstanceContainer): Any?
}

/** A component: the factory of its instance. */
class ComponentSpec(val factory: InstanceFactory)
