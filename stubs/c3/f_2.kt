// Stand-in for androidx.compose.ui.res.PrimitiveResources_androidKt (shortened c3.f_2): a dimension resource in dp.
package c3

import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.res.dimensionResource

object f_2 {
    @JvmStatic fun a(id: Int, c: Composer, changed: Int): Float = call(c) { dimensionResource(id) }.value
}
