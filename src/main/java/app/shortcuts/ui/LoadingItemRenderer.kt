/*
 * Renders the loading placeholder item of a lazy list by passing the held dismissItem to
 * ShortcutLoadingItem; the item scope and index are not used.
 */
package app.shortcuts.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import j2.k1_2

internal class LoadingItemRenderer(private val dismissItem: k1_2) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the masked flags equal 128 and the composer is skipping. Otherwise it starts
        // a trace, renders the placeholder and closes the trace under the same check.
        if ((changed and 641) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1377914058,
                    changed,
                    -1,
                    "com.weldatra.advodroid.shortcuts.ui.ShortcutLoadingState.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:364)",
                )
            }
            ShortcutLoadingItem(dismissItem, q1.l_2.wrap(composer), 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
