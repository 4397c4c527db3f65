// Plain stand-in for androidx.constraintlayout.compose.KeyAttributeScope (shortened x3.o0_2): e sets the alpha of a key frame.
package x3

class o0_2 internal constructor() {
    var alpha = 1f
        private set

    fun e(alpha: Float) {
        this.alpha = alpha
    }
}
