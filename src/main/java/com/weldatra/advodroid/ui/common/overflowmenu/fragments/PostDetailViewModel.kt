/*
 * Keeps the state of a post's detail screen as a ProfileSection in a MutableStateFlow and exposes
 * it, mapped through toUiState, as a StateFlow. updateFeedDetails fills the state from a Feed.
 * likePost, loadReactions and flagPost each set a loading flag, send a request through
 * ProgramContentRequests, and clear the flag and record the outcome in their success listener or
 * ApiErrorHandler overrides. A like response also writes the new total into the Feed and posts an
 * UpdateFeedItemEvent on the default EventBus.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.client.ApiErrorHandler
import api.client.ApiErrorResponse
import api.client.GsonRequest
import app.stats.StatsResponse
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.android.volley.Response
import api.network.program.ProgramContentRequests
import app.compose.util.DateFormatter
import app.compose.util.EventThrottler as EventQueue
import app.web.JsonUtil
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.model.feed.ReactionCounts
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jobs.ApiJobManagerHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import overflowmenu.FeedUiModel
import overflowmenu.ProfileSection
import text.StringUtils

@HiltViewModel
class PostDetailViewModel @Inject constructor(
	private val mApiJobManagerHandler: ApiJobManagerHandler,
	private val mContentService: ProgramContentRequests,
	private val mCacheManager: CacheManager,
	private val mEventQueue: EventQueue,
) : ViewModel() {

	/**
	 * Every change goes through update with copy, so each write replaces the whole ProfileSection
	 * atomically.
	 */
	private val uiState = MutableStateFlow(ProfileSection())

	/**
	 * Started eagerly in viewModelScope, with an initial value computed from the current state, so
	 * the flow holds a mapped value before anyone collects it.
	 */
	private val uiStateFlow = uiState
		.map { it.toUiState() }
		.stateIn(
			scope = viewModelScope,
			started = SharingStarted.Eagerly,
			initialValue = uiState.value.toUiState()
		)


	fun getUiStateFlow(): StateFlow<ProfileSection> = uiStateFlow

	/**
	 * Each call overwrites the held request. cancelJobs cancels only the like and reactions
	 * requests, not flagJob.
	 */
	private var likeJob: GsonRequest? = null
	private var reactionsJob: GsonRequest? = null
	private var flagJob: GsonRequest? = null

	/**
	 * Requires feed.channelAttributionText to be non-null, because the !! throws otherwise.
	 * isPublished and isPublishedState start from the same "published" check, but only
	 * isPublishedState is changed later by the like callbacks.
	 */
	fun updateFeedDetails(
		feed: Feed,
		showLikes: Boolean,
		showReactions: Boolean,
		showShare: Boolean
	) {
		uiState.update {
			it.copy(
				isEditable = feed.attributes != null && feed.attributes.isEditable,
				canShare = feed.canShare,
				feedUiModel = feed.toFeedUiModel(),
				isAuthor = feed.isAuthor(),
				channelAttributionText = feed.channelAttributionText!!,
				contentChannelInfo = feed.attributes?.contentChannelInfo,
				isPublished = StringUtils.isEqual("published", feed.attributes?.publicationState),
				isPublishedState = StringUtils.isEqual("published", feed.attributes?.publicationState),
				showLikes = showLikes,
				showReactions = showReactions,
				isFeatureEnabled = CacheManager.getInstance().featureFlagCache.isFlagPostEnabled(),
				showShare = showShare
			)
		}
	}


	/**
	 * Works only on a change. For example, new 5 and current 3 sets likes to 5 (creating
	 * ReactionCounts(5) if there were none) and posts the event, while 3 and 3 does nothing.
	 */
	fun updateLikeCount(newLikeCount: Int, feed: Feed, currentLikesCount: Int) {
		if (newLikeCount != currentLikesCount) {
			if (feed.reactionCounts == null) {
				feed.reactionCounts = ReactionCounts(newLikeCount)
			} else {
				feed.reactionCounts.likes = newLikeCount
			}

			// The event carries the updated feed serialized with JsonUtil.toJson2.
			EventBus.getDefault().post(
				UpdateFeedItemEvent(
					AppConstants.ContentActionType.LIKE,
					JsonUtil.toJson2(feed),
					true
				)
			)
		}
	}

	fun cancelJobs() {
		reactionsJob?.cancelByTag()
		likeJob?.cancelByTag()
	}

	/**
	 * Returns without a request unless isLikeAllowed holds. A null response skips the let block,
	 * so isLikeLoading stays true.
	 */
	fun likePost(
		feedId: String,
		feed: Feed
	) {
		val state = uiState.value
		if (!state.isLikeAllowed()) return

		uiState.update { it.copy(isLikeLoading = true) }

		likeJob = mContentService.getReactions(
			StateManager.getSessionId(),
			feedId,
			StateManager.getAppStateProgramId(),
			"like",
			null,
			"10",
			Response.Listener<ReactionsResponse> { response ->
				response?.let {
					uiState.update {state ->
						state.copy(
							isPublishedState = true,
							isLikeLoading = false,
							reactionsResponse = response
						)
					}

					// A missing reactionInfo counts as 0. A feed showing 4 likes is therefore set
					// to 0 and the event is posted.
					updateLikeCount(
						newLikeCount = response.reactionInfo?.total ?: 0,
						feed = feed,
						currentLikesCount = feed.reactionCounts?.likes ?: 0
					)
				}
			},
			object : ApiErrorHandler() {
				// The network, error-response and timeout paths all reset the state the same way,
				// after the base handler runs.
				override fun onNetworkError(e: ApiErrorResponse) {
					super.onNetworkError(e)
					uiState.update {
						it.copy(
							isPublishedState = false,
							isLikeLoading = false,
						)
					}
				}

				override fun handleErrorResponse(errorResponse: ApiErrorResponse) {
					super.handleErrorResponse(errorResponse)
					uiState.update {
						it.copy(
							isPublishedState = false,
							isLikeLoading = false,
						)
					}
				}

				override fun onTimeoutError(e: ApiErrorResponse) {
					super.onTimeoutError(e)
					uiState.update {
						it.copy(
							isPublishedState = false,
							isLikeLoading = false,
						)
					}
				}
			}
		)
	}

	/**
	 * Uses the same isLikeAllowed gate as likePost. On success, isAuthor is set to true and stats
	 * must be non-null, because the !! throws otherwise. Any error sets isAuthor to false.
	 */
	fun loadReactions(feedId: String) {
		val state = uiState.value
		if (!state.isLikeAllowed()) return

		uiState.update { it.copy(isReactionsLoading = true) }

		reactionsJob = mContentService.getFeedStats(
			StateManager.getSessionId(),
			feedId,
			StateManager.getAppStateProgramId(),
			Response.Listener<StatsResponse> { response ->
				uiState.update { state ->
					state.copy(
						isAuthor = true,
						isReactionsLoading = false,
						reactionUsers = response.stats!!
					)
				}
			},
			object : ApiErrorHandler() {
				override fun onNetworkError(e: ApiErrorResponse) {
					super.onNetworkError(e)
					uiState.update {
						it.copy(
							isAuthor = false,
							isReactionsLoading = false,
						)
					}

				}

				override fun handleErrorResponse(errorResponse: ApiErrorResponse) {
					super.handleErrorResponse(errorResponse)
					uiState.update {
						it.copy(
							isAuthor = false,
							isReactionsLoading = false,
						)
					}
				}

				override fun onTimeoutError(e: ApiErrorResponse) {
					super.onTimeoutError(e)
					uiState.update {
						it.copy(
							isAuthor = false,
							isReactionsLoading = false,
						)
					}
				}
			}
		)
	}

	/**
	 * Not gated by any state check, and the request is not cancelled by cancelJobs.
	 */
	fun flagPost(
		contentId: String,
		onSuccess: () -> Unit,
		onPostAlreadyFlagged: () -> Unit,
		onFailure: () -> Unit
	) {
		// mark loading
		uiState.update { it.copy(isFlagLoading = true) }

		flagJob = mContentService.flagProgramContent(
			StateManager.getSessionId(),
			StateManager.getAppStateProgramId(),
			contentId,
			Response.Listener<Any> { response ->
				uiState.update {
					it.copy(
						isFlagLoading = false,
						isFlagSuccess = true
					)
				}
				onSuccess()
			},
			object : ApiErrorHandler() {
				override fun handleErrorResponse(errorResponse: ApiErrorResponse) {
					val status = errorResponse.statusCode

					// A 409 status counts as already flagged, and every other status counts as a
					// failure. Here the state update and callback run before the base handler,
					// unlike the like and reactions handlers.
					if (status == 409) {
						uiState.update {
							it.copy(
								isFlagLoading = false,
								isFlagAlreadyFlagged = true
							)
						}
						onPostAlreadyFlagged()
					} else {
						uiState.update {
							it.copy(
								isFlagLoading = false,
								isFlagError = true
							)
						}
						onFailure()
					}

					super.handleErrorResponse(errorResponse)
				}

				override fun onNetworkError(e: ApiErrorResponse) {
					uiState.update {
						it.copy(
							isFlagLoading = false,
							isFlagError = true
						)
					}
					onFailure()
					super.onNetworkError(e)
				}

				override fun onTimeoutError(e: ApiErrorResponse) {
					uiState.update {
						it.copy(
							isFlagLoading = false,
							isFlagError = true
						)
					}
					onFailure()
					super.onTimeoutError(e)
				}
			}
		)
	}

	/* ---------- Model helpers ---------- */

	private fun Feed.toFeedUiModel(): FeedUiModel {
		return FeedUiModel(
			sourceAvatarInfo = attributes?.sourceAvatarInfo,
			sourceImageUrl = sourceImageUrl,
			sourceDisplayName = this.getSourceDisplayName(),
			shortContentHost = this.getShortContentHost(),
			publishedDateFormatted = this.publishedAt?.let { formatPublishedDate(it) }.orEmpty()
		)
	}

	/**
	 * Null or empty hosts are returned as they are. A host longer than 25 characters keeps its
	 * first 22 plus "...", so a 30-character host becomes 25 characters.
	 */
	private fun Feed.getShortContentHost(): String? {
		val ch = this.contentHost
		if (!StringUtils.isNotEmpty(ch)) return ch
		return if (ch.length > 25) StringUtils.substring(ch, 0, 22) + "..." else ch
	}

	/**
	 * Returns null when the ISO date does not parse, and toFeedUiModel turns that into an empty
	 * string. The output shows the year and an abbreviated month.
	 */
	private fun formatPublishedDate(publishedAt: String): String? {
		val dateObj = DateFormatter.parseIsoDate(publishedAt)
		return dateObj?.let {
			DateUtils.formatDateTime(
				WeldaTraApplication.getInstance(),
				it.time,
				DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
			)
		}
	}

	/**
	 * Compares the feed's author id with the current profile id, and is false when attributes is
	 * null.
	 */
	private fun Feed.isAuthor(): Boolean {
		return attributes != null && StringUtils.isEqual(attributes.authorId, StateManager.getProfileId())
	}

	/**
	 * Falls back to the cached program name when sourceName is null or empty.
	 */
	private fun Feed.getSourceDisplayName(): String {
		return if (StringUtils.isNotEmpty(this.sourceName)) {
			this.sourceName!!
		} else {
			CacheManager.getInstance().programCache.programName
		}
	}
}
