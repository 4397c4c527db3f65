// Plain stand-in for androidx.constraintlayout.compose.SwipeTouchUp (shortened x3.q1_2): b is its companion, whose a() is the value that callers use.
package x3

class q1_2 private constructor(val name: String) {
    class a_2 {
        fun a() = q1_2("AutoComplete")
    }

    companion object {
        @JvmField val b = a_2()
    }
}
