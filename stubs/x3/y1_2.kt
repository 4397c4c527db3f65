// Stand-in for androidx.constraintlayout.compose.Visibility (shortened x3.y1_2): b is the companion, whose a() is Gone.
package x3

import androidx.constraintlayout.compose.Visibility

class y1_2 {
    class a_2 {
        fun a() = Visibility.Gone
    }

    companion object {
        @JvmField val b = a_2()
    }
}
