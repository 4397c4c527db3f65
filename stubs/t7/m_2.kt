// Plain stand-in for com.airbnb.lottie.compose.RememberLottieCompositionKt (shortened t7.m_2), which no registry serves: r gives the composition of an asset spec without parsing it.
package t7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.call

object m_2 {
    @JvmStatic fun r(spec: k_2, imageAssetsFolder: String?, fontAssetsFolder: String?, fontFileExtension: String?, cacheKey: String?,
                     onRetry: Any?, c: Composer, changed: Int, mask: Int): i_2 = call(c) {
        remember(spec) { i_2((spec as? k_2.a_2)?.let { p7.d_2(it.name) }) }
    }
}
