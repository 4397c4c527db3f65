package bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.page.society.android.R
import com.weldatra.advodroid.note.AcknowledgementViewModel
import unnamed.ActionBottomBarKt

/**
 * The bar under a post in the web view: the feed action bar over the view model's feed, with an
 * acknowledge button above it while the post asks for one. The button is disabled while the
 * acknowledgement is pending (until the reader has seen the post). Nothing shows without a feed.
 */
@Composable
fun ActionBottomBar(
    viewModel: AcknowledgementViewModel,
    modifier: Modifier = Modifier,
    onLike: (Boolean) -> Unit,
    onComment: () -> Unit,
    onBookmark: () -> Unit,
    onShare: () -> Unit,
    onOpenShareDrawer: () -> Unit,
    onOpenLikes: () -> Unit,
    bottomBarTextAndIconColor: Long,
    onAcknowledge: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val feed = state.feed ?: return
    val attributes = feed.attributes
    Column(modifier) {
        if (feed.showAcknowledgeButton()) {
            Button(onClick = onAcknowledge, enabled = !state.isAcknowledgementPending, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.acknowledge))
            }
        }
        ActionBottomBarKt.feedActionBottomBar(
            feed.commentable, feed.canShare, feed.commentCount, attributes?.reactionCounts?.likes,
            attributes?.isLiked ?: false, attributes?.isBookmarked ?: false, false, null, null, true,
            { liked -> onLike(liked) }, { onComment() }, { onBookmark() }, { onShare() },
            { onOpenShareDrawer() }, { onOpenLikes() }, bottomBarTextAndIconColor, Modifier,
            q1.l_2.wrap(currentComposer), 0, 0, 0
        )
    }
}
