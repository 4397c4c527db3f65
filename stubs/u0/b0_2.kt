// Stand-in for androidx.compose.foundation.ImageKt (shortened u0.b0_2): a is Image of a painter.
package u0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object b0_2 {
    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                     alpha: Float, colorFilter: ColorFilter?, c: Composer, changed: Int, mask: Int) = call(c) {
        Image(painter, description, if (mask.d(2)) Modifier else modifier!!, if (mask.d(3)) Alignment.Center else alignment!!,
            if (mask.d(4)) ContentScale.Fit else contentScale!!, if (mask.d(5)) 1f else alpha, if (mask.d(6)) null else colorFilter)
    }
}
