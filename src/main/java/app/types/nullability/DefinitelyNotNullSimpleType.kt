package app.types.nullability

import D4.C_2
import D4.J_2
import D4.c0_2
import D4.c_2
import D4.e0_2
import D4.m_2
import D4.p
import D4.s_2
import D4.y_2

class DefinitelyNotNullSimpleType(val delegate: C_2) : p(), m_2 {
    override fun A0() = false

    /**
     * Asking for the nullable form returns the delegate's nullable form without this wrapper.
     */
    override fun G0_3(nullable: Boolean): C_2 =
        if (nullable) delegate.G0_3(true) else this

    override fun K0(newDelegate: C_2) =
        DefinitelyNotNullSimpleType(newDelegate)

    override fun H0_3(newAttributes: J_2) =
        DefinitelyNotNullSimpleType(delegate.H0_3(newAttributes))

    override fun I0(): C_2 = delegate

    override fun r(): Boolean = true

    /**
     * Types failing both c0_2.f and c0_2.e return unchanged; otherwise the non-null form is
     * wrapped only when c0_2.f holds.
     */
    override fun m(replacement: y_2): e0_2 {
        val unwrappedType = replacement.C0()
        return if (!c0_2.f(unwrappedType) && !c0_2.e(unwrappedType))
            unwrappedType
        else {
            // Any type other than C_2 or s_2 throws IllegalStateException.
            when (unwrappedType) {
                is C_2 -> {
                    val notNullType = unwrappedType.G0_3(false)
                    if (c0_2.f(unwrappedType)) DefinitelyNotNullSimpleType(notNullType)
                    else notNullType
                }

                is s_2 -> {
                    // Each bound is handled alone, then rejoined with c_2.f of the original.
                    val notNullLowerType = unwrappedType.k.G0_3(false).let {
                        if (c0_2.f(unwrappedType.k)) DefinitelyNotNullSimpleType(it) else it
                    }
                    val notNullUpperType = unwrappedType.l.G0_3(false).let {
                        if (c0_2.f(unwrappedType.l)) DefinitelyNotNullSimpleType(it) else it
                    }

                    c_2.F(
                        c_2.e(
                            notNullLowerType,
                            notNullUpperType
                        ),
                        c_2.f(unwrappedType)
                    )
                }

                else -> error("Incorrect type: $unwrappedType")
            }
        }
    }

    override fun F0(newAttributes: J_2): e0_2 {
        return DefinitelyNotNullSimpleType(delegate.H0_3(newAttributes))
    }
}
