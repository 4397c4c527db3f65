@file:JvmName("ActivityFeedActionBarKt")

package actionbar

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.page.society.android.R
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementViewModel

/**
 * The action bar under a post that the view model holds: like, translate, comment, bookmark, share,
 * more, and who liked it, then the acknowledge button while an acknowledgement is pending. color is
 * a Color's value; unspecified, the icons take the content colour.
 */
@Composable
fun ActivityFeedActionBar(
    viewModel: AcknowledgementViewModel,
    modifier: Modifier = Modifier,
    onLike: (Boolean) -> Unit,
    onTranslate: (Feed, Context) -> Unit,
    onComment: () -> Unit,
    onBookmark: () -> Unit,
    onShare: () -> Unit,
    onMore: () -> Unit,
    onLikes: () -> Unit,
    color: Long = Color.Unspecified.value.toLong(),
    onAcknowledge: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val feed = state.feed ?: return
    val context = LocalContext.current
    val tint = Color(color.toULong()).takeIf { it != Color.Unspecified } ?: LocalContentColor.current
    val liked = feed.attributes?.isLiked == true
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ActionIcon(if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, stringResource(R.string.like), tint) { onLike(!liked) }
        if (feed.isTranslatable) {
            ActionIcon(Icons.Filled.Refresh, stringResource(R.string.translate), tint) { onTranslate(feed, context) }
        }
        if (feed.commentable) {
            ActionIcon(Icons.Filled.Create, stringResource(R.string.comments), tint, onComment)
        }
        ActionIcon(Icons.Filled.Star, stringResource(R.string.bookmark), tint, onBookmark)
        ActionIcon(Icons.Filled.Share, stringResource(R.string.share), tint, onShare)
        ActionIcon(Icons.Filled.List, stringResource(R.string.likes), tint, onLikes)
        ActionIcon(Icons.Filled.MoreVert, stringResource(R.string.more), tint, onMore)
        Spacer(Modifier.weight(1f))
        if (state.isAcknowledgementPending) {
            TextButton(onClick = onAcknowledge) { Text(stringResource(R.string.acknowledge)) }
        }
    }
}

@Composable
private fun ActionIcon(icon: ImageVector, description: String, tint: Color, onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(icon, description, tint = tint) }
}
