package impressions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A rule that an item's visible share (0 to 1 of its height inside the list's viewport) must meet
 * before the item counts as seen.
 */
fun interface ImpressionCondition {
    fun isMet(visibleFraction: Float): Boolean
}

/** Met once at least [fraction] of the item is visible. */
class VisibilityThreshold(private val fraction: Float) : ImpressionCondition {
    override fun isMet(visibleFraction: Float) = visibleFraction >= fraction
}

/**
 * The impressions of one list: each position counts once, the first time it meets every
 * condition.
 */
class ImpressionState(private val listState: LazyListState) {
    private val conditions = mutableListOf<ImpressionCondition>()
    private val seen = mutableSetOf<Int>()

    fun addCondition(condition: ImpressionCondition) {
        conditions += condition
    }

    /** The share of the item at [index] inside the viewport, 0 when it is not laid out. */
    fun visibleFraction(index: Int): Float {
        val layout = listState.layoutInfo
        val item = layout.visibleItemsInfo.firstOrNull { it.index == index } ?: return 0f
        if (item.size <= 0) return 0f
        val top = maxOf(item.offset, layout.viewportStartOffset)
        val bottom = minOf(item.offset + item.size, layout.viewportEndOffset)
        return (bottom - top).coerceAtLeast(0) / item.size.toFloat()
    }

    /** True once for [index]: when it first meets every condition. */
    fun markSeen(index: Int, visibleFraction: Float): Boolean =
        index !in seen && conditions.all { it.isMet(visibleFraction) } && seen.add(index)
}

@Composable
fun rememberImpressionState(listState: LazyListState, setUp: ImpressionState.() -> Unit = {}): ImpressionState =
    remember(listState) { ImpressionState(listState).apply(setUp) }

/** Runs [onImpression] the first time the item at [index] meets the state's conditions. */
fun Modifier.trackImpression(index: Int, state: ImpressionState, onImpression: () -> Unit): Modifier = composed {
    LaunchedEffect(index, state) {
        snapshotFlow { state.visibleFraction(index) }.collect {
            if (state.markSeen(index, it)) onImpression()
        }
    }
    this
}
