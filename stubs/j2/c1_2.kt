// Stand-in for androidx.compose.ui.graphics.BlendMode (shortened j2.c1_2): b is the companion, whose a is Clear (index 0 of of()).
package j2

import androidx.compose.ui.graphics.BlendMode

class c1_2 {
    class a_2 {
        fun a() = 0
    }

    companion object {
        @JvmField val b = a_2()
        private val values = listOf(BlendMode.Clear)
        @JvmStatic fun of(value: Int) = values[value]
    }
}
