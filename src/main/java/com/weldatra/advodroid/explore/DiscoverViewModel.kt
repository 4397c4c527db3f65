package com.weldatra.advodroid.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.TrackingEvent
import api.client.ApiErrorResponse
import app.channel.SubmissionRepository
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.job.useractions.FollowChannelJob
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jobs.ApiJobManagerHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.channelui.ChannelUiModel
import app.network.ErrorHandler
import java.util.NoSuchElementException
import javax.inject.Inject

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    val mChannelRepository: SubmissionRepository,
    private val mApiJobManagerHandler: ApiJobManagerHandler,
    private var errorHandler: ErrorHandler?
) : ViewModel() {

    private var disposables: CompositeDisposable = CompositeDisposable()

    private val stateFlow = MutableStateFlow(ExploreUiState())

    /** The whole screen state (channels, guest flag and view state), current from construction. */
    val uiState: StateFlow<ExploreUiState> = stateFlow

    /**
     * Holds an API status code or 1002 for NoSuchElementException; null means no pending error.
     */
    val errorEvent = MutableStateFlow<Int?>(null)

    fun trackChannelEvent(
        trackEvent: TrackingEvent,
        channelId: String,
        isFollowing: Boolean
    ) {
        // Session id and program id are read now, when the job is queued, not when it runs.
        mApiJobManagerHandler.jobManager.addJobInBackground(
            FollowChannelJob(
                channelId,
                StateManager.getSessionId(),
                StateManager.getAppStateProgramId(),
                isFollowing,
                true,
                trackEvent
            )
        )
    }

    public override fun onCleared() {
        disposables.clear()
        viewModelScope.cancel()
        super.onCleared()
    }

    fun updateChannelFollowing(channelId: String, isFollowing: Boolean) {
        // Runs on the io scheduler; failures are only logged, and onCleared disposes it.
        disposables.add(
            Completable.fromAction { mChannelRepository.setFollowing(channelId, isFollowing) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { Logger.info("Channel following status updated!") },
                    { Logger.error(it) }
                )
        )
    }

    fun loadInitialChannels() {
        viewModelScope.launch {
            // Every emission replaces the list. hasChannels follows the emitted list, so an empty
            // emission gives EMPTY.
            // computeViewState reads stateFlow.value, which is the previous state and not the copy
            // being built; its isGuest is false, as every update here leaves it.
            mChannelRepository.observeShortcuts(
                StateManager.getAppStateProgramKey(),
                "channel_explore"
            ).collect { channels ->
                stateFlow.update { currentState ->
                    currentState.copy(
                        channels = channels,
                        isGuest = false,
                        viewState = computeViewState(
                            hasChannels = !channels.isEmpty()
                        )
                    )
                }
            }
        }
        // Channels reach stateFlow only through the collection above. The fetch result only sets
        // or clears errorEvent.
        refreshChannels()
    }

    fun refreshChannels() {
        // Show loading only while there is nothing to display yet
        stateFlow.update {
            // isGuest stays false: channels already cached are a member's, shown while they refresh.
            it.copy(
                viewState =
                    if (it.channels.isEmpty()) {
                        ComposableMultiStateView.ExploreViewState.VIEW_STATE_LOADING
                    } else {
                        ComposableMultiStateView.ExploreViewState.VIEW_STATE_CONTENT
                    },
                isGuest = false
            )
        }

        // Results are observed on the main thread, so errorEvent is set there.
        disposables.add(updateChannels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(::onChannelsUpdated) {
                updateChannelsErrorHandler(it)
            })
    }

    fun updateChannels(): Completable = mChannelRepository.refreshChannels()

    private fun updateChannelsErrorHandler(e: Throwable) {
        // The error view replaces state only when no channels are cached; cached channels stay
        // shown.
        if (stateFlow.value.channels.isEmpty())
            stateFlow.update {
                ExploreUiState(
                    viewState = ComposableMultiStateView.ExploreViewState.VIEW_STATE_ERROR,
                    isGuest = false
                )
            }
        // With a null errorHandler, any other error is not reported.
        if (e is NoSuchElementException) {
            errorEvent.value = 1002
        } else errorHandler?.handleError(e) { updateChannelErrorHandler(it as ApiErrorResponse) }
    }

    /**
     * This is meant to handle "error" responses from our API...
     */
    private fun updateChannelErrorHandler(errorResponse: ApiErrorResponse) {
        Logger.info("Update channels error")
        errorEvent.value = errorResponse.statusCode
    }

    /**
     * Clears any pending error once the channels have been updated.
     */
    private fun onChannelsUpdated() {
        Logger.info("Channels updated")
        errorEvent.value = null
    }

    fun buildFollowTrackEvent(
        exploreChannel: ChannelUiModel,
        position: String
    ): TrackingEvent {

        // This is the state before the toggle: not following yields a follow event.
        val isChecked = exploreChannel.channel.isFollowingChannel

        val trackingEvent = TrackingEvent(exploreChannel.channel.name).apply {
            setEventName(if (!isChecked) "ADV:Channel:follow" else "ADV:Channel:unfollow")
            setTitle(exploreChannel.channel.id)
            setChannelId(exploreChannel.id)
            setPosition(position)
            setFeedItemId(exploreChannel.feedItemId)
        }
        return trackingEvent
    }

    fun computeViewState(
        hasChannels: Boolean
    ): ComposableMultiStateView.ExploreViewState {
        // isGuest is checked first, so it overrides hasChannels.
        return when {
            // Guest state always shows the Guest State view
            stateFlow.value.isGuest -> ComposableMultiStateView.ExploreViewState.VIEW_STATE_GUEST
            // Show the empty state view if we have no channels
            !hasChannels -> ComposableMultiStateView.ExploreViewState.VIEW_STATE_EMPTY
            // If we have channels and are not a guest, show the content view
            else -> ComposableMultiStateView.ExploreViewState.VIEW_STATE_CONTENT
        }
    }
}
