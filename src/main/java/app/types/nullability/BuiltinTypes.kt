/*
 * These are descriptor strings: classes use the L…; form, while int and void use one letter.
 */
package app.types.nullability

/**
 * The built-in types that signature shapes name, as JVM type descriptors.
 */
object BuiltinTypes {
    const val anyType = "Ljava/lang/Object;"
    const val intType = "I"
    const val unitType = "V"
}
