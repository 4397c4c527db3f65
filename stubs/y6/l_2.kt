// Stand-in for coil.compose.SingletonSubcomposeAsyncImageKt (shortened y6.l_2): a is SubcomposeAsyncImage, handed on to coil-compose; each slot gets a y6.n_2 and the state.
package y6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

object l_2 {
    /**
     * Each slot gets the scope inside an n_2 and the state inside a b_2.c_2.c_3, where
     * coil-compose hands the slot the scope and the state themselves.
     */
    private fun <S : AsyncImagePainter.State> slot(f: Any?): (@Composable SubcomposeAsyncImageScope.(S) -> Unit)? =
        if (f == null) null else { state -> invoke(f, n_2(this), b_2.c_2.c_3(state), currentComposer) }

    /** The runtime's composable lambda is a Function2 by its arity as well: it is called as the four-argument slot it is. */
    private fun invoke(f: Any, scope: Any, state: Any, c: Composer) {
        @Suppress("UNCHECKED_CAST")
        if (f is androidx.compose.runtime.internal.ComposableLambda) f.invoke(scope, state, c, 0)
        else (f as Function4<Any, Any, Composer, Int, Any?>)(scope, state, q1.l_2.wrap(c), 0)
    }

    @JvmStatic fun a(model: Any?, description: String?, modifier: Modifier?, loading: Any?, success: Any?, error: Any?,
                     onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?, onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
                     onError: ((AsyncImagePainter.State.Error) -> Unit)?, alignment: Alignment?, contentScale: ContentScale?,
                     alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, c: Composer, changed: Int, changed1: Int, mask: Int) = call(c) {
        SubcomposeAsyncImage(model = k_2.request(model), contentDescription = description, modifier = if (mask.d(2)) Modifier else modifier!!,
            loading = slot<AsyncImagePainter.State.Loading>(if (mask.d(3)) null else loading),
            success = slot<AsyncImagePainter.State.Success>(if (mask.d(4)) null else success),
            error = slot<AsyncImagePainter.State.Error>(if (mask.d(5)) null else error),
            onLoading = if (mask.d(6)) null else onLoading, onSuccess = if (mask.d(7)) null else onSuccess,
            onError = if (mask.d(8)) null else onError, alignment = if (mask.d(9)) Alignment.Center else alignment!!,
            contentScale = if (mask.d(10)) ContentScale.Fit else contentScale!!, alpha = if (mask.d(11)) 1f else alpha,
            colorFilter = if (mask.d(12)) null else colorFilter,
            filterQuality = if (mask.d(13)) FilterQuality.Low else k_2.quality(filterQuality))
    }
}
