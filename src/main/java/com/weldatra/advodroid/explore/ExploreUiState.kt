package com.weldatra.advodroid.explore

import app.channelui.ChannelUiModel

/**
 * Discover's screen state: the channels it lists, whether the member is shown the guest block,
 * and the view state on screen, loading until the first channels arrive. The screen contract
 * reads the same view state under its own enum.
 */
data class ExploreUiState(
    val channels: List<ChannelUiModel> = emptyList(),
    val isGuest: Boolean = false,
    override val viewState: ComposableMultiStateView.ExploreViewState =
        ComposableMultiStateView.ExploreViewState.VIEW_STATE_LOADING,
) : ComposableMultiStateView.ViewStateHolder, ExploreContract.ExploreViewStateBase {
    override val multistateViewState: ExploreContract.ExploreViewState
        get() = ExploreContract.ExploreViewState.valueOf(viewState.name)
}
