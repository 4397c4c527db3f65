package overflowmenu

import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import app.stats.StatItem

/** State of the post detail sheet: the feed's details and the like, reaction and flag requests. */
data class ProfileSection(
    val isEditable: Boolean = false,
    val canShare: Boolean = false,
    val feedUiModel: PostDetails? = null,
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
    val reactionUsers: List<StatItem>? = null,
    val isFlagLoading: Boolean = false,
    val isFlagSuccess: Boolean = false,
    val isFlagAlreadyFlagged: Boolean = false,
    val isFlagError: Boolean = false,
) {
    /** Likes are loaded only for a published post whose likes are shown. */
    fun isLikeAllowed() = isPublished && showLikes

    fun toUiState() = this

    // What the sheet's composables read.
    fun canEdit() = isEditable
    fun isPublic() = isPublished
    fun getHeader() = feedUiModel
    fun showStats() = isAuthor
    fun getStatsCount() = isReactionsLoading
    fun getStatsDetails(): List<StatItem> = reactionUsers.orEmpty()
    fun getChannels() = contentChannelInfo
    fun getCreatorId() = channelAttributionText
    fun isInteractive() = showShare
    fun isCompact() = showReactions
    fun showLikes() = isPublishedState
    fun getReactions() = reactionsResponse
    fun isLiked() = isLikeLoading
    fun showFlagPost() = isFeatureEnabled
    fun isFlagged() = isFlagLoading // the flag button's loading view
}

typealias FeedUiModel = PostDetails

/** The post's source and date as the sheet shows them. */
data class PostDetails(
    val sourceAvatarInfo: com.weldatra.advodroid.api.model.AvatarInfo?,
    val sourceImageUrl: String?,
    val sourceDisplayName: String,
    val shortContentHost: String?,
    val publishedDateFormatted: String,
) {
    val avatarInfo get() = sourceAvatarInfo
    val avatarLabel get() = sourceDisplayName
    val title get() = sourceDisplayName
    val subtitle get() = shortContentHost
    val trailingText get() = publishedDateFormatted
}
