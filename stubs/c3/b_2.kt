// Stand-in for androidx.compose.ui.res.ColorResources_androidKt (shortened c3.b_2): a colour resource as a packed Color.
package c3

import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.packed
import androidx.compose.ui.res.colorResource

object b_2 {
    @JvmStatic fun a(id: Int, c: Composer, changed: Int): Long = call(c) { colorResource(id) }.packed()
}
