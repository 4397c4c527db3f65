package com.weldatra.advodroid.activityfeed.fragments

import com.weldatra.advodroid.explore.ExploreContract.ExploreViewState
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewStateBase

/**
 * What a feed screen shows: whether its views are tracked, the explore state, the content state and
 * the state of the paged feed, loading until the feed reports. The screen shows the block of its
 * explore state.
 */
data class UiState(
    val shouldTrack: Boolean = false,
    val exploreState: ExploreViewState? = null,
    val contentState: ExploreViewState? = null,
    val feedsState: FeedsState = FeedsState.BaseFeedsState(ExploreViewState.VIEW_STATE_LOADING, null, false, null, false)
) : ExploreViewStateBase {
    override val multistateViewState: ExploreViewState
        get() = exploreState ?: ExploreViewState.VIEW_STATE_UNKNOWN
}
