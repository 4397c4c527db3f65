// Plain stand-in for androidx.constraintlayout.compose.InvalidationStrategy (shortened x3.k0_2): d is its companion, whose a() is the default; b is the observed-state callback, none.
package x3

class k0_2 private constructor() {
    fun b(): Any? = null

    class a_2 {
        fun a() = k0_2()
    }

    companion object {
        @JvmField val d = a_2()
    }
}
