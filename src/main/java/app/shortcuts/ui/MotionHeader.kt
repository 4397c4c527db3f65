/*
 * Draws the motion header's close button: a 24dp icon button with 16dp horizontal padding whose
 * click runs onClose. The click handler is remembered inside a replaceable group and rebuilt only
 * when a different onClose instance arrives. Recompositions with the same callback therefore reuse
 * one handler object.
 */
package app.shortcuts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MotionHeader(private val onClose: () -> Unit) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        val changed1 = changed
        // Returning early after skipToGroupEnd also skips traceEventStart, so the end call below
        // is never reached without its start.
        if ((changed1 and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1859012026,
                changed1,
                -1,
                "com.weldatra.advodroid.shortcuts.ui.ShortcutsMotionHeader.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:669)"
            )
        }
        composer.startReplaceableGroup(-2100371474)
        val invalid = composer.changedInstance(onClose)
        var rememberedValue = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing is remembered yet.
        // changedInstance detects a new onClose, so a stale callback is never kept.
        if (invalid || rememberedValue == Composer.Empty) {
            rememberedValue = MotionHeaderInvoker(onClose)
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedValue as () -> Unit
        // Closing the group here pairs it with startReplaceableGroup above; leaving it open would
        // unbalance the composer's groups.
        composer.endReplaceableGroup()
        IconButton(
            onClick,
            Modifier.padding(horizontal = 16.dp).size(24.dp),
            content = androidx.compose.ui.content2(ShortcutDetailComposables.lambda6),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
