// Stand-in for androidx.compose.ui.text.style.TextAlign (shortened q3.j_2): b is its companion, whose values g boxes.
package q3

import androidx.compose.ui.text.style.TextAlign

class j_2(val a: TextAlign) {
    class a_2 {
        fun a() = 0
        fun b() = 1
        fun f() = 5
    }

    companion object {
        private val values = listOf(TextAlign.Center, TextAlign.End, TextAlign.Justify, TextAlign.Left, TextAlign.Right, TextAlign.Start)
        @JvmField val b = a_2()
        @JvmStatic fun g(value: Int) = j_2(values[value])
    }
}
