// Plain stand-in for androidx.constraintlayout.compose.MotionSceneScopeKt (shortened x3.g1_2): a builds a MotionScene from its content.
package x3

object g1_2 {
    @JvmStatic fun a(content: (f1_2) -> Unit): c1_2 {
        val scene = c1_2()
        content(f1_2(scene))
        return scene
    }
}
