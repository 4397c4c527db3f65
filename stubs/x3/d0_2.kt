// Stand-in for androidx.constraintlayout.compose.Dimension (shortened x3.d0_2): a is its companion, whose a() is fillToConstraints.
package x3

import androidx.constraintlayout.core.state.Dimension

class d0_2(@JvmField val make: () -> Dimension) {
    class a_2 {
        fun a() = d0_2 { Dimension.Suggested(Dimension.SPREAD_DIMENSION) }
    }

    companion object {
        @JvmField val a = a_2()
    }
}
