@file:JvmName("NoteActionBarKt")

package ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import actionbar.ActivityFeedActionBar
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementViewModel

/** The note screen's action bar: the feed's action bar under the name the note screen uses. */
@Composable
fun NoteActionBar(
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
) = ActivityFeedActionBar(viewModel, modifier, onLike, onTranslate, onComment, onBookmark, onShare, onMore, onLikes, color, onAcknowledge)
