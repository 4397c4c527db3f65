package com.weldatra.advodroid.contentlists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.client.ApiErrorResponse
import app.feed.binding.ReactionLikeCardDataModel
import app.feed.data.FeedRepository
import app.network.ErrorHandler
import com.weldatra.advodroid.explore.ExploreContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The likes of one content, a page at a time: refresh loads the first page again, search the page
 * after the given reaction id. A page shorter than the page size ends the list.
 */
@HiltViewModel
class LikesListViewModel @Inject constructor(
    private val feedRepository: FeedRepository,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    enum class PageState { IDLE, PAGINATING }

    enum class PaginationStatus { PAGINATION_AVAILABLE, PAGINATION_EXHAUST }

    /** The list's screen state: its first page loading, then the list. */
    data class UiState(
        val likes: List<ReactionLikeCardDataModel> = emptyList(),
        override val isRefreshing: Boolean = false,
        val loadState: PageState = PageState.IDLE,
        val paginationStatus: PaginationStatus = PaginationStatus.PAGINATION_AVAILABLE,
    ) : ExploreContract.ExploreViewStateBase {
        override val multistateViewState: ExploreContract.ExploreViewState
            get() = if (isRefreshing && likes.isEmpty()) ExploreContract.ExploreViewState.VIEW_STATE_LOADING
                else ExploreContract.ExploreViewState.VIEW_STATE_CONTENT
    }

    private val pageState = MutableStateFlow(UiState())
    private val errorEvents = MutableStateFlow<ApiErrorResponse?>(null)
    private var pageSize = 0
    private var contentId: String? = null
    private var feedId: String? = null
    private var loadJob: Job? = null

    fun getPageState(): StateFlow<UiState> = pageState

    /** The last API error; null until one arrives. */
    fun getErrorEvents(): StateFlow<ApiErrorResponse?> = errorEvents

    /** Loads the first page once; a later call for the same content keeps what is loaded. */
    fun initialize(pageSize: Int, contentId: String?, feedId: String?) {
        if (loadJob != null && contentId == this.contentId && feedId == this.feedId) return
        this.pageSize = pageSize
        this.contentId = contentId
        this.feedId = feedId
        refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        pageState.update { it.copy(isRefreshing = true) }
        load(null)
    }

    /** Loads the page after olderThanId, unless a page is loading or the list has ended. */
    fun search(olderThanId: String?) {
        val state = pageState.value
        if (loadJob?.isActive == true || state.paginationStatus == PaginationStatus.PAGINATION_EXHAUST) return
        pageState.update { it.copy(loadState = PageState.PAGINATING) }
        load(olderThanId)
    }

    private fun load(olderThanId: String?) {
        loadJob = viewModelScope.launch {
            try {
                val page = feedRepository.fetchLikes(contentId, feedId, olderThanId, pageSize)
                pageState.update {
                    UiState(
                        likes = if (olderThanId == null) page else it.likes + page,
                        paginationStatus = if (page.size < pageSize) PaginationStatus.PAGINATION_EXHAUST
                            else PaginationStatus.PAGINATION_AVAILABLE,
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                pageState.update { it.copy(isRefreshing = false, loadState = PageState.IDLE) }
                errorHandler.handle(e) { error -> errorEvents.value = error as ApiErrorResponse }
            }
        }
    }
}
