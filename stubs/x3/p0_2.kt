// Plain stand-in for androidx.constraintlayout.compose.KeyAttributesScope (shortened x3.p0_2): d gives the attributes at a frame, recorded only.
package x3

class p0_2 internal constructor() {
    val frames = sortedMapOf<Int, o0_2>()

    fun d(frame: Int, block: (o0_2) -> Unit) {
        block(frames.getOrPut(frame) { o0_2() })
    }
}
