/*
 * Checks the signature BuiltinFunctionLambda writes into a FunctionBuilder for a name and arity,
 * across several arities.
 */
package app.types.nullability

import org.junit.Assert.assertEquals
import org.junit.Test

class BuiltinFunctionLambdaTest {
    /**
     * Applies the lambda to a fresh builder and returns the builder, so the test reads what was
     * recorded.
     */
    private fun shape(arity: Int) = FunctionBuilder().also { BuiltinFunctionLambda("f", arity)(it) }

    @Test
    fun arityPicksTheRegisteredSignatureShape() {
        val any = BuiltinTypes.anyType
        val boolean = shape(8)
        assertEquals(List(3) { listOf("f", any) }, boolean.parameters)
        assertEquals(listOf("Z"), boolean.returnType)
        val pair = shape(10)
        assertEquals(emptyList<List<String>>(), pair.parameters)
        assertEquals(listOf("f", any, BuiltinTypes.intType), pair.returnType)
        // An arity of -1 still records a return type.
        assertEquals(listOf("f", any), shape(-1).returnType)
    }
}
