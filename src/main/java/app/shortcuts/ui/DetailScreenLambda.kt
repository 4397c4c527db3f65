/*
 * Builds the body of the shortcut detail screen. It creates one lazy list state and hands it both
 * to the motion header and, through DetailContentLambda, to the links list, so the header and the
 * list see the same scroll position. The dismiss and close callbacks pass straight through to the
 * header.
 */
package app.shortcuts.ui

import android.content.Context
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import shortcut.ShortcutState

/** Composable content of the shortcut detail screen. */
internal class DetailScreenLambda(
    private val state: State<ShortcutState>,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2013205057,
                    changed,
                    -1,
                    "com.weldatra.advodroid.shortcuts.ui.ShortcutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:135)",
                )
            }
            // Starts at the first item with zero offset. Remembering the state keeps the scroll
            // position across recompositions instead of resetting it.
            val listState = rememberLazyListState(0, 0)
            val context = LocalContext.current
            // The body lambda is registered under 327345668, the same key that DetailContentLambda
            // reports to tracing.
            ShortcutsMotionHeader(
                state,
                z0.a0_2(listState),
                y1.c_2.b(
                    composer,
                    327345668,
                    true,
                    DetailContentLambda(state, listState),
                ),
                onDismiss,
                onClose,
                q1.l_2.wrap(composer),
                384,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
