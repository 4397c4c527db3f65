/*
 * Renders one row of the links list. Given an index, it takes that ActionLink from items and shows
 * it with a click handler that sends the link's action to the assistant handler.
 */
package app.shortcuts.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.shortcuts.ActionLink

internal class ItemRenderer(
    private val items: List<ActionLink>,
    private val context: Context,
) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed1 = changed
        // The composer compares the scope only when the caller left these bits empty: 4 means
        // changed and 2 means unchanged. The index check below works the same way with 32 and 16.
        if ((changed1 and 14) == 0) {
            changed1 = changed1 or if (composer.changed(lazyItemScope)) 4 else 2
        }
        if ((changed1 and 112) == 0) {
            changed1 = changed1 or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the masked flags equal 146. A changed scope leaves bit 2 clear and a
        // changed index leaves bit 16 clear, so either change forces the row to render.
        if ((changed1 and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed1,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
                )
            }
            val link = items[index]
            // A new handler is built on every render, capturing the context and this row's link.
            val onClick = AssistantOpenAction(context, link)
            ShortcutLinksItem(link, onClick, q1.l_2.wrap(composer), 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
