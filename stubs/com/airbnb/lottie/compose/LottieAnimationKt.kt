// Plain stand-in for com.airbnb.lottie.compose.LottieAnimationKt, which no registry serves: a shows a material3 progress indicator in the animation's place.
package com.airbnb.lottie.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d

object LottieAnimationKt {
    @JvmStatic fun a(composition: com.airbnb.lottie.LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, clipSpec: Any?, speed: Float,
                     iterations: Int, outlineMasksAndPaths: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean,
                     renderMode: Any?, reverseOnRepeat: Boolean, maintainOriginalImageBounds: Boolean, dynamicProperties: Any?,
                     alignment: Any?, contentScale: Any?, clipToCompositionBounds: Boolean, fontMap: Any?,
                     c: Composer, changed: Int, changed1: Int, mask: Int) = call(c) {
        // Unlike Lottie, which draws the composition, this stub shows a progress indicator and
        // ignores every argument except modifier.
        CircularProgressIndicator(if (mask.d(1)) Modifier else modifier!!)
    }
}
