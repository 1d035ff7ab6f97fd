/*
 * parameter appends one entry per call, while returns overwrites, so the last returns call wins. A
 * primitive return is stored as its single descriptor; for example, BOOLEAN is stored as Z.
 */
package app.types.nullability

/**
 * Records the signature shape that a builder lambda describes: each parameter call with the types
 * it was given, in call order, and the return.
 */
class FunctionBuilder {
    val parameters = ArrayList<List<String>>()
    var returnType: List<String>? = null
        private set

    fun parameter(type: String, vararg types: String) {
        parameters.add(listOf(type, *types))
    }

    fun returns(type: String, vararg types: String) {
        returnType = listOf(type, *types)
    }

    fun returns(type: JvmPrimitiveType) {
        returnType = listOf(type.descriptor)
    }
}
