// Stand-in for androidx.compose.ui.text.style.TextOverflow (shortened q3.t_2): a is its companion; the values are indices into of().
package q3

import androidx.compose.ui.text.style.TextOverflow

class t_2 {
    class a_2 {
        fun a() = 0
        fun b() = 1
    }

    companion object {
        @JvmField val a = a_2()
        private val values = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
        @JvmStatic fun of(value: Int) = values[value]
    }
}
