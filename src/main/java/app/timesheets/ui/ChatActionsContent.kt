package app.timesheets.ui

import h0.*

// Row of action buttons; the first button is only shown when showSecondary is set.
private class ChatActionsContent(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val showSecondary: Boolean,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as h0.t_2
        // When the low two bits of p2 equal 2 and composer.s() is true, only composer.v() runs and
        // no buttons are emitted.
        if (((p2 as Number).toInt() and 3) == 2 && composer.s()) {
            composer.v()
        } else {
            val modifier = t0.p_2.a
            val measurePolicy = androidx.compose.foundation.layout.B0_2.b(
                androidx.compose.foundation.layout.j.a,
                t0.b_2.j,
                composer,
                0)
            val keyHash = composer.E()
            val localMap = composer.z()
            val materialized = t0.s_2.d(composer, modifier)
            val constructor = R0.l_2.b
            if (composer.u() == null) {
                h0.d_2.A()
            }
            composer.r()
            if (composer.m()) {
                composer.L(constructor)
            } else {
                composer.A()
            }
            h0.d_2.L(R0.l_2.f, composer, measurePolicy)
            h0.d_2.L(R0.l_2.e, composer, localMap)
            val setKeyHash = R0.l_2.g
            if (composer.m() || composer.f() != keyHash) {
                androidx.compose.foundation.layout.I0_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            h0.d_2.L(R0.l_2.d, composer, materialized)
            composer.K(1451357776)
            if (showSecondary) {
                composer.K(1451359493)
                val c: Boolean =
                    composer.J(first) or composer.J(second)
                var f: Any? =
                    composer.f()
                // The combined lambda is rebuilt only when first or second changed or nothing is
                // stored yet; otherwise the stored instance is reused.
                if (c || f === h0.s_2.a) {
                    val chat: () -> Unit =
                        { first.invoke(); second.invoke() }
                    composer.D(chat)
                    f = chat
                }
                composer.C()
                androidx.compose.material3.f2_2.j(f as () -> Unit, null, false, null, null, null, null, null, null, MenuIcons.secondaryButtonContent, composer, 805306368, 510)
            }
            composer.C()
            // This button is emitted whether or not showSecondary is set.
            androidx.compose.material3.f2_2.j(second, null, false, null, null, null, null, null, null, MenuIcons.mainButtonContent, composer, 805306368, 510)
            composer.I()
        }
    }
}
