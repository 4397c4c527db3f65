// Stand-in for androidx.compose.ui.Alignment (shortened d2.b_2): a real Alignment; a is its companion, b_3 and c_2 its Horizontal and Vertical.
package d2

import androidx.compose.ui.Alignment

interface b_2 : Alignment {
    open class a_2 {
        fun a(): b_2 = W(Alignment.BottomCenter)
        fun b(): b_2 = W(Alignment.BottomEnd)
        fun c(): b_2 = W(Alignment.Center)
        fun d(): b_2 = W(Alignment.CenterEnd)
        fun e() = b_3(Alignment.CenterHorizontally)
        fun f(): b_2 = W(Alignment.CenterStart)
        fun g() = c_2(Alignment.CenterVertically)
        fun h() = b_3(Alignment.End)
        fun i() = b_3(Alignment.Start)
        fun j() = c_2(Alignment.Top)
        fun k(): b_2 = W(Alignment.TopCenter)
        fun l(): b_2 = W(Alignment.TopEnd)
        fun m(): b_2 = W(Alignment.TopStart)
    }

    class b_3(a: Alignment.Horizontal) : Alignment.Horizontal by a
    class c_2(a: Alignment.Vertical) : Alignment.Vertical by a
    private class W(a: Alignment) : b_2, Alignment by a

    companion object {
        @JvmField val a = a_2()
    }
}
