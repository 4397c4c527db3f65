package overflowmenu

import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo

/** State of the post detail sheet: the feed's details and the like, reaction and flag requests. */
data class ProfileSection(
    val isEditable: Boolean = false,
    val canShare: Boolean = false,
    val feedUiModel: FeedUiModel? = null,
    val isAuthor: Boolean = false,
    val channelAttributionText: String = "",
    val contentChannelInfo: List<ContentChannelInfo>? = null,
    val isPublished: Boolean = false,
    val isPublishedState: Boolean = false,
    val showLikes: Boolean = false,
    val showReactions: Boolean = false,
    val isFeatureEnabled: Boolean = false,
    val showShare: Boolean = false,
    val isLikeLoading: Boolean = false,
    val reactionsResponse: ReactionsResponse? = null,
    val isReactionsLoading: Boolean = false,
    val reactionUsers: Any? = null,
    val isFlagLoading: Boolean = false,
    val isFlagSuccess: Boolean = false,
    val isFlagAlreadyFlagged: Boolean = false,
    val isFlagError: Boolean = false,
) {
    /** Likes are loaded only for a published post whose likes are shown. */
    fun isLikeAllowed() = isPublished && showLikes

    fun toUiState() = this
}

/** The post's source and date as the sheet shows them. */
data class FeedUiModel(
    val sourceAvatarInfo: com.weldatra.advodroid.api.model.AvatarInfo?,
    val sourceImageUrl: String?,
    val sourceDisplayName: String,
    val shortContentHost: String?,
    val publishedDateFormatted: String,
)
