/*
 * Three composables for the Discover screen: a header layout that places its content below a back
 * button, a search row and a retry button, a lazy list of channels with follow buttons, and a
 * Kotlin entry point to the guest block. The first two read the shared State<ExploreUiState>
 * during composition, so they recompose when its value changes. Taps are passed out through the
 * callbacks; none of the shown code changes the state itself.
 */
package exploreui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.channelui.ChannelUiModel
import app.explore.ui.DiscoverComposableStates
import app.explore.ui.DiscoveryMotionLayoutSingletons
import com.page.society.android.R
import com.weldatra.advodroid.explore.ComposableMultiStateView
import com.weldatra.advodroid.explore.ExploreUiState

/**
 * Discover's header above its content: back, a search bar that opens search, and a retry button
 * while the channels failed to load.
 */
@Composable
fun discoveryMotionLayout(
    layoutState: LazyListState,
    uiState: State<ExploreUiState>,
    content: @Composable () -> Unit,
    onBackClick: () -> Unit,
    onSearchBarClick: () -> Unit,
    retry: () -> Unit,
) {
    // The content Box takes weight 1f, so it fills whatever height is left below the header row
    // and the optional retry button.
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { androidx.compose.ui.content2(DiscoveryMotionLayoutSingletons.lambda2)() }
            // weight(1f) gives the search row the width left after the back button. Because
            // clickable comes before padding, the padded area around the icon and hint also opens
            // search.
            Row(
                Modifier.weight(1f).clickable(onClick = onSearchBarClick).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                androidx.compose.ui.content2(DiscoveryMotionLayoutSingletons.lambda3)()
                Text(stringResource(R.string.search_hint), Modifier.padding(start = 8.dp))
            }
        }
        // Reading uiState.value here means the retry button appears and disappears as the view
        // state changes; only VIEW_STATE_ERROR shows it.
        if (uiState.value.viewState == ComposableMultiStateView.ExploreViewState.VIEW_STATE_ERROR) {
            TextButton(onClick = retry, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.retry))
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) { content() }
    }
}

/** The channels of the state, each with its follower count and a follow button. */
@Composable
fun DiscoverContentList(
    modifier: Modifier,
    layoutState: LazyListState,
    uiState: State<ExploreUiState>,
    onFollow: (ChannelUiModel, Int) -> Unit,
    onContentChannelClick: (ChannelUiModel, Int) -> Unit,
) {
    LazyColumn(modifier, state = layoutState) {
        // position is the item's index in channels and is passed to both callbacks, so a tap on
        // the third row reports 2.
        itemsIndexed(uiState.value.channels) { position, item ->
            Row(
                Modifier.fillMaxWidth().clickable { onContentChannelClick(item, position) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    // A null title shows as an empty line, so the follower line below it stays in
                    // place.
                    Text(item.title ?: "")
                    // followerCount both picks the plural form and fills in the number, so a count
                    // of 1 and a count of 5 can use different wordings.
                    Text(pluralStringResource(R.plurals.follower, item.followerCount, item.followerCount))
                }
                TextButton(onClick = { onFollow(item, position) }) {
                    // The label reads the channel's isFollowingChannel, so it changes only when
                    // new state brings an updated item, not when the button is tapped.
                    Text(stringResource(if (item.channel.isFollowingChannel) R.string.following else R.string.follow))
                }
            }
        }
    }
}

/** DiscoverComposableStates' guest block, for Kotlin callers. */
@Composable
fun DiscoverGuestState(imageRes: Int, primaryText: String, secondaryText: String, actionText: String, onAction: () -> Unit) {
    // onAction is wrapped in an explicit Function0 object, which is passed below as the block's
    // action.
    val action = object : Function0<Unit> {
        override fun invoke() = onAction()
    }
    DiscoverComposableStates.DiscoverGuestState(imageRes, primaryText, secondaryText, actionText, action, q1.l_2.wrap(currentComposer), 0, 0)
}
