package D4

/**
 * A flexible type, anything from its lower bound [k] to its upper bound [l], and the enhancement
 * it carries, if any.
 */
class s_2(val k: C_2, val l: C_2, val enhancement: y_2? = null) : e0_2() {
    override fun F0(newAttributes: J_2): e0_2 = s_2(k.H0_3(newAttributes), l.H0_3(newAttributes), enhancement)
}
