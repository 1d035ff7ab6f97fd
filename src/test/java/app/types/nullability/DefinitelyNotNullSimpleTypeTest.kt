package app.types.nullability

import D4.C_2
import D4.J_2
import D4.m_2
import D4.s_2
import D4.y_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DefinitelyNotNullSimpleTypeTest {
    /** A class type, or a type parameter when [parameter] is set. */
    private data class Simple(val name: String, val nullable: Boolean = false, val parameter: Boolean = false) : C_2(), m_2 {
        override fun A0() = nullable
        override fun G0_3(nullable: Boolean) = copy(nullable = nullable)
        override fun H0_3(newAttributes: J_2) = this
        override fun F0(newAttributes: J_2) = this
        override fun r() = parameter
        override fun m(replacement: y_2) = replacement.C0()
    }

    private val t = DefinitelyNotNullSimpleType(Simple("T", parameter = true))

    @Test
    fun substitutionMakesNullableTypesNotNullAndWrapsOnlyTypeParameters() {
        val string = Simple("String")
        assertSame(string, t.m(string))
        assertEquals(string, t.m(Simple("String", nullable = true)))
        val u = t.m(Simple("U", nullable = true, parameter = true)) as DefinitelyNotNullSimpleType
        assertEquals(Simple("U", parameter = true), u.I0())
        assertSame(u, t.m(u))
        assertEquals(Simple("T", nullable = true, parameter = true), t.G0_3(true))
        assertSame(t, t.G0_3(false))
    }

    @Test
    fun flexibleTypeHasEachBoundWrappedAndKeepsItsEnhancement() {
        val enhancement = Simple("E")
        val flexible = s_2(Simple("U", parameter = true), Simple("U", nullable = true, parameter = true), enhancement)
        val result = t.m(flexible) as s_2
        assertEquals(Simple("U", parameter = true), (result.k as DefinitelyNotNullSimpleType).I0())
        assertEquals(Simple("U", parameter = true), (result.l as DefinitelyNotNullSimpleType).I0())
        assertSame(enhancement, result.enhancement)
    }
}
