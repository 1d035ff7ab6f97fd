/*
 * Single-method interface that takes one untyped value and returns one.
 */
package function

/**
 * A callback of one value; app.di.KoinModuleFactory's ids are its bodies.
 */
interface ValueCallback {
    operator fun invoke(value: Any?): Any?
}
