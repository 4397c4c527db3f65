// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (shortened v0_2): the Android composition locals.
package androidx.compose.ui.platform

object v0_2 {
    @JvmStatic fun f() = LocalConfiguration

    @JvmStatic fun g() = LocalContext

    @JvmStatic fun i() = LocalLifecycleOwner
}
