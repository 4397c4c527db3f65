// Stand-in for coil.compose.SingletonAsyncImageKt (shortened y6.k_2): a is AsyncImage, handed on to coil-compose.
package y6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

object k_2 {
    private val qualities = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)

    @JvmStatic fun quality(q: Int) = qualities[q]

    /** The model coil loads: the real request inside an h7.h_2, or the model itself. */
    @JvmStatic fun request(model: Any?) = (model as? h7.h_2)?.request ?: model

    @JvmStatic fun a(model: Any?, description: String?, modifier: Modifier?, transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?,
                     onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
                     colorFilter: ColorFilter?, filterQuality: Int, c: Composer, changed: Int, mask: Int) = call(c) {
        AsyncImage(request(model), description, if (mask.d(2)) Modifier else modifier!!,
            if (mask.d(3)) AsyncImagePainter.DefaultTransform else transform!!, if (mask.d(4)) null else onState,
            if (mask.d(5)) Alignment.Center else alignment!!, if (mask.d(6)) ContentScale.Fit else contentScale!!,
            if (mask.d(7)) 1f else alpha, if (mask.d(8)) null else colorFilter,
            if (mask.d(9)) FilterQuality.Low else quality(filterQuality))
    }
}
