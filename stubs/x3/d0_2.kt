// Stand-in for androidx.constraintlayout.compose.Dimension (shortened x3.d0_2): a dimension made for the solver; a is the companion, whose a() is fillToConstraints.
package x3

import androidx.constraintlayout.compose.Dimension

class d0_2(private val f: (px: (Float) -> Int) -> androidx.constraintlayout.core.state.Dimension) : Dimension {
    override fun make(px: (Float) -> Int) = f(px)

    class a_2 {
        fun a() = Dimension.fillToConstraints
    }

    companion object {
        @JvmField val a = a_2()
    }
}
