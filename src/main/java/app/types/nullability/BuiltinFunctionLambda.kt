/*
 * Implements a builder step as a plain function value: an instance stores a name and an integer
 * code, and when invoked on a FunctionBuilder it makes a fixed sequence of parameter and returns
 * calls chosen by that code. The class holds no state beyond its two constructor values, so one
 * instance can be invoked repeatedly and makes the same calls each time. Codes 0 to 27 have their
 * own branch; any other value, negative included, takes the default branch.
 */
package app.types.nullability

/**
 * Extending the function type (FunctionBuilder) -> Unit lets an instance be passed wherever such a
 * function is expected, with invoke as its body; arity only selects a branch and is not checked
 * against the number of calls made.
 */
class BuiltinFunctionLambda(
    private val functionName: String,
    private val arity: Int
) : (FunctionBuilder) -> Unit {

    override fun invoke(receiver: FunctionBuilder) {
        // with makes the builder the receiver so parameter and returns resolve on it; functionName
        // is the first argument of every call except returns(JvmPrimitiveType.BOOLEAN), which
        // takes no name.
        with(receiver) {
            when (arity) {
                // Single-call branches pass all their types in one call: code 0 makes one
                // parameter call with two anyType arguments, while code 18 below makes two
                // separate one-type calls.
                0 -> parameter(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType
                )

                // Codes 1, 2, 17, 25 and 26 each make the same single call,
                // parameter(functionName, anyType); editing one branch leaves the others as they
                // are.
                1 -> parameter(
                    functionName,
                    BuiltinTypes.anyType
                )

                2 -> parameter(
                    functionName,
                    BuiltinTypes.anyType
                )

                // Codes 3, 4, 21 and 27 and the default branch each make the same call,
                // returns(functionName, anyType).
                3 -> returns(
                    functionName,
                    BuiltinTypes.anyType
                )

                4 -> returns(
                    functionName,
                    BuiltinTypes.anyType
                )

                5 -> parameter(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType
                )

                // Multi-call branches run in order: here two one-type parameter calls, then a
                // returns with unitType; codes 6 and 7 are identical.
                6 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(functionName, BuiltinTypes.unitType)
                }

                7 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(functionName, BuiltinTypes.unitType)
                }

                // After three single-type parameter calls, code 8 ends with the boolean overload
                // of returns, which is given no function name.
                8 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(JvmPrimitiveType.BOOLEAN)
                }

                // Code 9 passes the most types in a single call, four anyType arguments to
                // parameter.
                9 -> parameter(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType
                )

                // Codes 10, 11 and 12 are the only branches that use intType; in code 10 it
                // follows anyType in a single returns call.
                10 -> returns(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.intType
                )

                11 -> returns(
                    functionName,
                    BuiltinTypes.intType
                )

                12 -> parameter(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.intType
                )

                // Code 13 is the only branch that makes a returns call with unitType and no
                // parameter calls before it.
                13 -> returns(
                    functionName,
                    BuiltinTypes.unitType
                )

                // Codes 14, 15 and 16 differ only in how the parameters are grouped: 14 makes one
                // anyType call, 15 one call with two anyType arguments, 16 two separate calls;
                // each then ends with the boolean returns.
                14 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(JvmPrimitiveType.BOOLEAN)
                }

                15 -> {
                    parameter(functionName, BuiltinTypes.anyType, BuiltinTypes.anyType)
                    returns(JvmPrimitiveType.BOOLEAN)
                }

                16 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(JvmPrimitiveType.BOOLEAN)
                }

                17 -> parameter(
                    functionName,
                    BuiltinTypes.anyType
                )

                18 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                }

                // Codes 19 and 20 end with returns(functionName, anyType) after one and two
                // parameter calls respectively.
                19 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(functionName, BuiltinTypes.anyType)
                }

                20 -> {
                    parameter(functionName, BuiltinTypes.anyType)
                    parameter(functionName, BuiltinTypes.anyType)
                    returns(functionName, BuiltinTypes.anyType)
                }

                21 -> returns(
                    functionName,
                    BuiltinTypes.anyType
                )

                // Codes 22 and 23 both make one returns call with two anyType arguments.
                22 -> returns(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType
                )

                23 -> returns(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType
                )

                // Code 24 makes the same call as code 0: one parameter call with two anyType
                // arguments.
                24 -> parameter(
                    functionName,
                    BuiltinTypes.anyType,
                    BuiltinTypes.anyType
                )

                25 -> parameter(
                    functionName,
                    BuiltinTypes.anyType
                )

                26 -> parameter(
                    functionName,
                    BuiltinTypes.anyType
                )

                27 -> returns(
                    functionName,
                    BuiltinTypes.anyType
                )

                else -> returns(
                    functionName,
                    BuiltinTypes.anyType
                )
            }
        }
    }
}
