// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (shortened k1_2): e is LocalDensity.
package androidx.compose.ui.platform

object k1_2 {
    @JvmStatic fun e() = LocalDensity
}
