/*
 * Pages a channel's members with the Paging library, through a paging source that also writes the
 * member count into a shared state flow and calls back when its load finishes. loadMembers must be
 * called before mMembersPagingItems is read. That callback moves the view state to content or
 * empty and clears the loading flag. setViewState lets the UI set the state directly.
 */
package com.weldatra.advodroid.channeldetails

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.channel.SubmissionRepository
import com.weldatra.advodroid.explore.ExploreContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.channeldetails.di.ChannelMembersPagingSource
import topic.MemberDataModel

@HiltViewModel
class TopicMembersViewModel @Inject constructor(
    private val channelRepository: SubmissionRepository
) : ViewModel() {

    lateinit var mChannelId: String
    /**
     * Assigned only by loadMembers, and each call replaces it with a new pager flow; reading it
     * earlier throws.
     */
    lateinit var mMembersPagingItems: Flow<PagingData<MemberDataModel>>
        private set
    /**
     * Starts at 0; the paging source is given this flow and is what changes it.
     */
    private val _memberCount = MutableStateFlow(0)
    val memberCount: StateFlow<Int>
        get() = _memberCount
    private val _viewState = MutableStateFlow(ExploreContract.ExploreViewStateBase.ViewStateHolder(
        ExploreContract.ExploreViewState.VIEW_STATE_LOADING))
    val viewState: StateFlow<ExploreContract.ExploreViewStateBase.ViewStateHolder>
        get() = _viewState
    val isLoading: androidx.compose.runtime.MutableState<Boolean> = q1.z2_2.i(false, structuralEqualityPolicy())

    fun loadMembers(channelId: String) {
        mChannelId = channelId
        // cachedIn keeps loaded pages in viewModelScope, so collecting the flow again reuses them
        // instead of starting a fresh load.
        mMembersPagingItems = createMembersPager(mChannelId)
            .cachedIn(viewModelScope)
    }

    fun setViewState(state: ExploreContract.ExploreViewState) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _viewState.update {
                    it.copy(viewState = state)
                }
            }
        }
    }

    /**
     * Loads 40 members first and 40 per page after; the next page is requested within 20 items of
     * the loaded end, e.g. reaching item 20 of the first 40 fetches items 41 to 80.
     */
    fun createMembersPager(channelId: String) = Pager(
        config = PagingConfig(
            pageSize = 40,
            prefetchDistance = 20,
            initialLoadSize = 40
        ),
        initialKey = null,
        pagingSourceFactory = {
            ChannelMembersPagingSource(
                channelId = channelId,
                channelRepository = channelRepository,
                memberCount = _memberCount,
                onLoadComplete = { hasContent ->
                    viewModelScope.launch {
                        // The callback can arrive off the main thread, so it switches to Main
                        // before changing state.
                        withContext(Dispatchers.Main) {
                            _viewState.update {
                                isLoading.value = false
                                // hasContent true gives CONTENT and false gives EMPTY; the loading
                                // flag is cleared in the same step.
                                it.copy(viewState = if (hasContent) ExploreContract.ExploreViewState.VIEW_STATE_CONTENT else ExploreContract.ExploreViewState.VIEW_STATE_EMPTY)
                            }
                        }
                    }
                }
            )
        }
    ).flow
}
