/*
 * Passes a Kotlin composable call on to ChannelSelectionLayoutKt.ChannelSelectionLayout. listState
 * goes through z0.a0_2 first. The state and each callback are wrapped in objects that delegate to
 * the originals. The current composer is passed through q1.l_2.wrap, followed by 0.
 */
package app.channelselection

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/** The channel picker as Kotlin callers compose it, handed on to the layout of ChannelSelectionLayoutKt. */
@Composable
fun ChannelSelectionLayout(
    listState: LazyListState,
    state: State<ChannelSelectionStateProvider>,
    searchHighlightEnabled: Boolean,
    onBackClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onItemClick: (ChannelSelectionModel, Int) -> Boolean,
    submitSearch: (String) -> Unit,
) = ChannelSelectionLayoutKt.ChannelSelectionLayout(
    z0.a0_2(listState),
    object : androidx.compose.runtime.State<ChannelSelectionStateProvider> {
        // This reads state.value on every access, so the layout sees the current value and not one
        // captured when the call was made.
        override val value get() = state.value
    },
    searchHighlightEnabled,
    object : Function0<Unit> {
        override fun invoke() = onBackClicked()
    },
    object : Function0<Unit> {
        override fun invoke() = onDoneClicked()
    },
    object : Function2<ChannelSelectionModel, Int, Boolean> {
        // The Boolean from onItemClick goes back to the layout unchanged.
        override fun invoke(item: ChannelSelectionModel, index: Int) = onItemClick(item, index)
    },
    object : Function1<String, Unit> {
        override fun invoke(text: String) = submitSearch(text)
    },
    q1.l_2.wrap(currentComposer),
    0
)
