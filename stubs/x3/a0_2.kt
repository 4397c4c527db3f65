// Plain stand-in for androidx.constraintlayout.compose.DebugFlags (shortened x3.a0_2): a is its companion, whose a() is None.
package x3

class a0_2 private constructor() {
    class a_2 {
        fun a() = a0_2()
    }

    companion object {
        @JvmField val a = a_2()
    }
}
