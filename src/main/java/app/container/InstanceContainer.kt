/*
 * Looks up an instance by its class for an InstanceFactory.
 */
package app.container

/** The instances a component may ask for, by type. */
fun interface InstanceContainer {
    fun get(type: Class<*>): Any?
}
