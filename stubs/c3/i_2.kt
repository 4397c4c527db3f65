// Stand-in for androidx.compose.ui.res.StringResources_androidKt (shortened c3.i_2): string resources read in composition.
package c3

import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.res.stringResource

object i_2 {
    @JvmStatic fun a(id: Int, c: Composer, changed: Int): String = call(c) { stringResource(id) }

    @JvmStatic fun b(id: Int, args: Array<Any>, c: Composer, changed: Int): String = call(c) { stringResource(id, *args) }
}
