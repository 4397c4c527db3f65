// Plain stand-in for com.airbnb.lottie.compose.RememberLottieCompositionKt, which no registry serves: r gives the composition of an asset spec without parsing it.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.call

object RememberLottieCompositionKt {
    @JvmStatic fun r(spec: LottieCompositionSpec, imageAssetsFolder: String?, fontAssetsFolder: String?, fontFileExtension: String?, cacheKey: String?,
                     onRetry: Any?, c: Composer, changed: Int, mask: Int): LottieCompositionResult = call(c) {
        remember(spec) { LottieCompositionResult((spec as? LottieCompositionSpec.Asset)?.let { com.airbnb.lottie.LottieComposition(it.name) }) }
    }
}
