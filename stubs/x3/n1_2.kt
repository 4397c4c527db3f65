// Plain stand-in for androidx.constraintlayout.compose.SwipeDirection (shortened x3.n1_2): b is its companion, whose a() is the value that callers use.
package x3

class n1_2 private constructor(val name: String) {
    class a_2 {
        fun a() = n1_2("Up")
    }

    companion object {
        @JvmField val b = a_2()
    }
}
