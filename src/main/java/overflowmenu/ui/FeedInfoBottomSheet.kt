@file:JvmName("FeedInfoBottomSheet")

package overflowmenu.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import overflowmenu.ProfileSection

/**
 * The sheet's content as Kotlin callers name it: hands the actions and the composer on to
 * FeedInfoBottomSheetContentKt.FeedInfoBottomSheetContent.
 */
@Composable
fun FeedInfoBottomSheetContent(
    uiState: ProfileSection,
    openSubmitContent: () -> Unit,
    openChannelExplore: (ContentChannelInfo) -> Unit,
    openReactionProfile: (ReactionsResponse.Reaction?) -> Unit,
    openLikesList: () -> Unit,
    onReportClicked: () -> Unit,
) = FeedInfoBottomSheetContentKt.FeedInfoBottomSheetContent(
    uiState,
    openSubmitContent,
    openChannelExplore,
    openReactionProfile,
    openLikesList,
    onReportClicked,
    q1.l_2.wrap(currentComposer),
    0,
)
