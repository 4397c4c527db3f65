// Plain stand-in for androidx.constraintlayout.compose.SwipeSide (shortened x3.p1_2): b is its companion, whose a() is the value that callers use.
package x3

class p1_2 private constructor(val name: String) {
    class a_2 {
        fun a() = p1_2("Top")
    }

    companion object {
        @JvmField val b = a_2()
    }
}
