package app.shortcuts.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.runtime.MutableState
import z0.a0_2

/**
 * Collapses the shortcut header as the links scroll up and opens it again as they come back to
 * the top. [headerOffset] runs from 0 (open) to minus the travel between [minOffset] and
 * [maxOffset] (collapsed); the screen turns it into the motion progress.
 */
internal class HeaderScrollConnection(
    private val scrollState: a0_2,
    private val headerOffset: MutableState<Float>,
    private val minOffset: Float,
    private val maxOffset: Float,
    @Suppress("UNUSED_PARAMETER") progressState: MutableState<Float>,
) : NestedScrollConnection {

    /** An upward scroll collapses the header before the list moves. */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0) move(available.y) else Offset.Zero

    /** A downward scroll opens the header once the list is back at its first item. */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0 && scrollState.s.firstVisibleItemIndex == 0) move(available.y) else Offset.Zero

    private fun move(delta: Float): Offset {
        val old = headerOffset.value
        val new = (old + delta).coerceIn(-(maxOffset - minOffset), 0f)
        headerOffset.value = new
        return Offset(0f, new - old)
    }
}
