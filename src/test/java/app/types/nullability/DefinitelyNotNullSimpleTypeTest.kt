/*
 * Checks DefinitelyNotNullSimpleType's substitution and nullability using Simple, a data-class
 * type whose equality goes by name and flags. Substituting a class type makes it not-null, and a
 * type parameter gets wrapped not-null. A flexible type has both bounds wrapped and keeps its
 * enhancement.
 */
package app.types.nullability

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DefinitelyNotNullSimpleTypeTest {
    /** A class type, or a type parameter when [parameter] is set. */
    private data class Simple(val name: String, val nullable: Boolean = false, val parameter: Boolean = false) : SimpleType(), CustomTypeParameter {
        override fun isMarkedNullable() = nullable
        /**
         * Uses copy, so a change of nullability gives a new value that still compares by its
         * fields.
         */
        override fun makeNullableAsSpecified(nullable: Boolean) = copy(nullable = nullable)
        override fun replaceAttributes(newAttributes: TypeAttributes) = this
        override fun withAttributes(newAttributes: TypeAttributes) = this
        override fun isTypeParameter() = parameter
        /**
         * Simple's own substitution result is just the unwrapped replacement.
         */
        override fun substitutionResult(replacement: KotlinType) = replacement.unwrap()
    }

    private val t = DefinitelyNotNullSimpleType(Simple("T", parameter = true))

    @Test
    fun substitutionMakesNullableTypesNotNullAndWrapsOnlyTypeParameters() {
        val string = Simple("String")
        // A class type that is already not-null comes back as the same object.
        assertSame(string, t.substitutionResult(string))
        // A nullable class type comes back as a not-null copy, equal but new.
        assertEquals(string, t.substitutionResult(Simple("String", nullable = true)))
        // A nullable type parameter comes back wrapped, with its delegate made not-null.
        val u = t.substitutionResult(Simple("U", nullable = true, parameter = true)) as DefinitelyNotNullSimpleType
        assertEquals(Simple("U", parameter = true), u.delegate())
        // An already wrapped type comes back as it is.
        assertSame(u, t.substitutionResult(u))
        // Made nullable, t unwraps to its delegate, which is now nullable.
        assertEquals(Simple("T", nullable = true, parameter = true), t.makeNullableAsSpecified(true))
        assertSame(t, t.makeNullableAsSpecified(false))
    }

    @Test
    fun flexibleTypeHasEachBoundWrappedAndKeepsItsEnhancement() {
        val enhancement = Simple("E")
        val flexible = FlexibleType(Simple("U", parameter = true), Simple("U", nullable = true, parameter = true), enhancement)
        val result = t.substitutionResult(flexible) as FlexibleType
        assertEquals(Simple("U", parameter = true), (result.lowerBound as DefinitelyNotNullSimpleType).delegate())
        assertEquals(Simple("U", parameter = true), (result.upperBound as DefinitelyNotNullSimpleType).delegate())
        assertSame(enhancement, result.enhancement)
    }
}
