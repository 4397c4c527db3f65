@file:JvmName("ActivityFeedActionBarKt")

package actionbar

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementViewModel
import ui.NoteActionBar

/**
 * The action bar under a post in the image slider: the note viewer's action bar, under the name the
 * slider calls. color is a Color's value.
 */
@Composable
fun ActivityFeedActionBar(
    viewModel: AcknowledgementViewModel,
    modifier: Modifier = Modifier,
    onLikeClicked: (Boolean) -> Unit,
    onOpenFeed: (Feed, Context) -> Unit,
    onCommentsClicked: () -> Unit,
    onBookmarkClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikesCountClicked: () -> Unit,
    color: Long = Color.Unspecified.value.toLong(),
    onAcknowledgeClicked: () -> Unit,
) = NoteActionBar(viewModel, modifier, onLikeClicked, onOpenFeed, onCommentsClicked, onBookmarkClicked, onShareClicked,
    onMoreClicked, onLikesCountClicked, Color(color.toULong()), onAcknowledgeClicked)
