// Plain stand-in for com.airbnb.lottie.compose.LottieCompositionSpec, which no registry serves: Asset's b makes and a boxes an asset name.
package com.airbnb.lottie.compose

interface LottieCompositionSpec {
    class Asset(@JvmField val name: String) : LottieCompositionSpec {
        companion object {
            @JvmStatic fun a(name: String) = Asset(name)
            @JvmStatic fun b(name: String) = name
        }
    }
}
