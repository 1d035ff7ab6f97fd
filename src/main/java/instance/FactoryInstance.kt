/*
 * Shorter generic name for Koin's factory instance factory, keeping its type parameter.
 */
package instance

typealias FactoryInstance<T> = org.koin.core.instance.FactoryInstanceFactory<T>
