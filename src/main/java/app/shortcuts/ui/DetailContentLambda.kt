/*
 * Renders the shortcut links list as the body handed to the motion header. It reads the current
 * ShortcutState on each run and shares the list scroll state it was built with.
 */
package app.shortcuts.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import shortcut.ShortcutState

/** Composable content passed to the motion header; renders the shortcut links. */
internal class DetailContentLambda(
    private val state: State<ShortcutState>,
    private val listState: LazyListState,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the changed flags report nothing new and the composer allows
        // skipping; in that case the trace calls are skipped too.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    327345668,
                    changed,
                    -1,
                    "com.weldatra.advodroid.shortcuts.ui.ShortcutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:141)",
                )
            }
            // A null dataModel yields an empty list, so the list renders no items instead of
            // failing. Reading state.value here makes this content recompose whenever the state
            // changes.
            ShortcutLinks(
                state.value.dataModel?.links ?: emptyList(),
                z0.a0_2(listState),
                q1.l_2.wrap(composer),
                8,
            )
            // traceEventEnd runs under the same check as traceEventStart, so the two calls stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
