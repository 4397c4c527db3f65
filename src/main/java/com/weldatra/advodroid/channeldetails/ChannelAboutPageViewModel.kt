/*
 * Loads a channel's about page from the submission repository and exposes it as a StateFlow of UI
 * state, which drives a view that shows loading, content, empty or error. loadChannel stores the
 * id, publishes a loading state and then calls fetchAbout. fetchAbout subscribes on the io
 * scheduler and replaces the whole private state with a content, empty or error state. The private
 * state is mapped into the public AboutUiState, and onCleared disposes the pending subscriptions.
 */
package com.weldatra.advodroid.channeldetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.SubmissionRepository
import com.weldatra.advodroid.api.model.channels.TopicAboutPageDataModel
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewState
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewStateBase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChannelAboutPageViewModel @Inject constructor(private val channelRepository: SubmissionRepository): ViewModel() {

    /**
     * loadChannel sets this. fetchAbout reads it, so calling fetchAbout first throws an
     * uninitialized lateinit property error.
     */
    lateinit var mChannelId: String
    /**
     * Collects the about-page subscriptions so that onCleared can dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every update builds a fresh instance instead of changing these fields, so each emission is a
     * whole new snapshot.
     */
    private data class AboutPageViewModelState(
        var content: TopicAboutPageDataModel? = null,
        var showRefreshIndicator: Boolean = false,
        var multistateViewState: ExploreViewState = ExploreViewState.VIEW_STATE_UNKNOWN,
    ) {
        fun toAboutState(): AboutUiState = AboutUiState.AboutState(
            content,
            showRefreshIndicator,
            multistateViewState
        )
    }

    private val state = MutableStateFlow(AboutPageViewModelState())

    interface AboutUiState : ExploreViewStateBase {
        val content: TopicAboutPageDataModel?

        data class AboutState(
            override var content: TopicAboutPageDataModel?,
            var showRefreshIndicator: Boolean,
            override var multistateViewState: ExploreViewState
        ) : AboutUiState
    }

    /**
     * Can be called again to refresh. Each call adds one more subscription to disposables, and its
     * result overwrites the state rather than merging into it.
     */
    fun fetchAbout() {
        disposables.add(
            channelRepository.getAboutPage(mChannelId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        state.update {
                            AboutPageViewModelState(
                                content = response,
                                showRefreshIndicator = false,
                                multistateViewState = if (response.notEmpty()) {
                                    ExploreViewState.VIEW_STATE_CONTENT
                                } else {
                                    ExploreViewState.VIEW_STATE_EMPTY
                                }
                            )
                        }
                    },
                    {
                        // Any error from getAboutPage clears earlier content and switches the view
                        // to the error state.
                        state.update {
                            AboutPageViewModelState(
                                content = null,
                                showRefreshIndicator = false,
                                multistateViewState = ExploreViewState.VIEW_STATE_ERROR,
                            )
                        }
                    }
                )
        )
    }

    /**
     * Disposing here stops in-flight requests from updating the state after the view model has
     * been cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Eager sharing gives collectors a value at once, starting from the default state: no content
     * and VIEW_STATE_UNKNOWN.
     */
    val uiState: StateFlow<AboutUiState> = state.map(AboutPageViewModelState::toAboutState)
        .stateIn(
            viewModelScope,
            initialValue = state.value.toAboutState(),
            started = SharingStarted.Eagerly,
        )

    fun loadChannel(channelId: String) {
        this.mChannelId = channelId
        // The loading state is published before the request is started, so the screen leaves its
        // unknown state even if the fetch fails quickly.
        state.update {
            AboutPageViewModelState(
                content = null,
                showRefreshIndicator = false,
                multistateViewState = ExploreViewState.VIEW_STATE_LOADING
            )
        }
        fetchAbout()
    }
}
