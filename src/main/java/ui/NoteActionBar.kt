/*
 * Draws the note viewer's action row from the state held by the acknowledgement view model, and
 * passes each tap to a callback parameter, so the composable changes no state itself. The row is
 * drawn again whenever the view model's state emits a new value. The private ActionIcon helper
 * draws every icon button in the row the same way.
 */
package ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.page.society.android.R
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementViewModel

/**
 * The note viewer's action bar for the feed the view model holds: like with its count (the count
 * opens the likes), comments when the post takes them, bookmark, share and more; then, while the
 * post asks for an acknowledgement, the acknowledge button, which can be pressed once the post was
 * viewed and no acknowledgement is pending; a post with a link offers to open it.
 */
@Composable
@JvmName("NoteActionBar")
fun NoteActionBar(
    viewModel: AcknowledgementViewModel,
    modifier: Modifier,
    onLikeClicked: (Boolean) -> Unit,
    onOpenFeed: (Feed, Context) -> Unit,
    onCommentsClicked: () -> Unit,
    onBookmarkClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikesCountClicked: () -> Unit,
    tint: Color = Color.Unspecified,
    onAcknowledgeClicked: () -> Unit,
) {
    // collectAsState subscribes to the state flow for as long as this composable is shown. Reading
    // value here makes each new state trigger a recomposition.
    val state = viewModel.state.collectAsState().value
    // Without a feed, or without feed attributes, nothing is drawn at all, not even the empty
    // Column.
    val feed = state.feed ?: return
    val attributes = feed.attributes ?: return
    // The context is read here, during composition, because the onOpenFeed lambda runs later on a
    // tap, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(modifier) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            val liked = attributes.isLiked
            // The callback gets the state the user asks for, not the current one: with isLiked
            // true, a tap calls onLikeClicked(false).
            ActionIcon(if (liked) R.drawable.ic_like_filled else R.drawable.ic_like_unfilled, stringResource(if (liked) R.string.liked else R.string.like)) {
                onLikeClicked(!liked)
            }
            // A feed without reaction counts shows "0", not an empty label.
            Text((feed.reactionCounts?.likes ?: 0).toString(), Modifier.clickable(onClick = onLikesCountClicked), color = tint)
            if (feed.commentable) {
                Text(stringResource(R.string.comments), Modifier.clickable(onClick = onCommentsClicked), color = tint)
            }
            // A weight of 1 takes all the width left over, which pushes the icons that follow to
            // the row's end.
            Spacer(Modifier.weight(1f))
            ActionIcon(if (attributes.isBookmarked) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_unfill, stringResource(R.string.bookmark), onBookmarkClicked)
            if (feed.canShare) {
                ActionIcon(R.drawable.ic_share, stringResource(R.string.share), onShareClicked)
            }
            ActionIcon(R.drawable.ic_more_vert, stringResource(R.string.share_via), onMoreClicked)
        }
        // Only one of the two appears: the button when the feed asks for it, otherwise the acked
        // label if an acknowledgement exists. Its enabled state needs both the feed's own check
        // and no acknowledgement pending in the view model.
        if (feed.showAcknowledgeButton()) {
            Button(
                onClick = onAcknowledgeClicked,
                enabled = feed.enableAcknowledgeButton() && !state.isAcknowledgementPending,
            ) {
                // A missing label gives a button with empty text rather than a crash.
                Text(attributes.acknowledgement.label.orEmpty())
            }
        } else if (attributes.acknowledgement != null) {
            Text(attributes.acknowledgement.ackedLabel.orEmpty(), color = tint)
        }
        if (feed.linkUrl != null) {
            // The whole feed and the context captured above go to the caller, which decides how
            // the link is opened.
            Text(stringResource(R.string.more_info), Modifier.clickable { onOpenFeed(feed, context) }, color = tint)
        }
    }
}

/**
 * Each icon is a 24 dp clickable image, and its description is what accessibility services read
 * out.
 */
@Composable
private fun ActionIcon(icon: Int, description: String, onClick: () -> Unit) =
    Image(painterResource(icon), description, Modifier.size(24.dp).clickable(onClick = onClick))
