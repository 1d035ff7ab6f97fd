/*
 * The descriptor is the value FunctionBuilder.returns records for a primitive.
 */
package app.types.nullability

/**
 * A primitive JVM return type, with its type descriptor.
 */
enum class JvmPrimitiveType(val descriptor: String) {
    BOOLEAN("Z")
}
