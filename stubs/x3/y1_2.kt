// Stand-in for androidx.constraintlayout.compose.Visibility (shortened x3.y1_2): b is its companion, whose a() is Gone.
package x3

import androidx.constraintlayout.core.widgets.ConstraintWidget

class y1_2(@JvmField val value: Int) {
    class a_2 {
        fun a() = y1_2(ConstraintWidget.GONE)
    }

    companion object {
        @JvmField val b = a_2()
    }
}
