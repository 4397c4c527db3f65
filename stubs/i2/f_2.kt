// Stand-in for androidx.compose.ui.geometry.Offset (shortened i2.f_2): b is the companion, c Offset.Zero, as a packed long.
package i2

class f_2 {
    class a_2 {
        fun c() = 0L
    }

    companion object {
        @JvmField val b = a_2()
    }
}
