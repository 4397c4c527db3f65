// Stand-in for androidx.compose.foundation.layout.SpacerKt (shortened y0.m0_2): a is Spacer.
package y0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call

object m0_2 {
    @JvmStatic fun a(modifier: Modifier, c: Composer, changed: Int) = call(c) { Spacer(modifier) }
}
