package com.weldatra.advodroid.activityfeed.fragments

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import app.feed.data.FeedRepository
import assistant.data.AssistantRepository
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.LinkSource
import com.weldatra.advodroid.activityfeed.FeedCardFactory
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard
import com.weldatra.advodroid.api.model.FeedFilter
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.explore.ExploreContract
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.withContext

@HiltViewModel
class BaseFeedsViewModel @Inject constructor(
    val mFeedRepository: FeedRepository,
    private val application: Application,
    private val assistantRepository: AssistantRepository
) : ViewModel() {
    val disposables = CompositeDisposable()
    val uiState = MutableStateFlow(UiState())
    private var lastQuery: String? = null
    private var contentListType: ContentAction? = null
    private var contentListId: String? = null
    private lateinit var mTypeFeed: AppConstants.LinkSource
    private var feedFilter: FeedFilter? = null
    /**
     * Collects eagerly in viewModelScope, starting from the current feedsState. As a StateFlow, it
     * emits only when feedsState changes to an unequal value.
     */
    val pagingFlow: StateFlow<FeedsState> = uiState.map { it.feedsState }.stateIn(
        viewModelScope, SharingStarted.Eagerly, uiState.value.feedsState
    )
    var queryText = mutableStateOf("")


    /**
     * Loads the paginated feed using a paging source.
     * Returns a flow of paged feed cards.
     *
     * @param feedFilter Filter type for feeds.
     * @param query Optional search query.
     * @param location Source screen identifier.
     * @param feedKey Optional key for feed duplicates.
     * @param feedModelConverter Callback to convert network models to UI models.
     */
    fun loadFeed(
        feedFilter: FeedFilter?,
        query: String?,
        location: String,
        feedKey: String?,
        feedModelConverter: FeedCardFactory
    ): Flow<PagingData<BaseFeedCard>> {
        // These fields must be set before createPagingFlow. The pager's source factory reads them
        // each time it builds a source.
        this.mTypeFeed = LinkSource.COMMON
        this.feedFilter = feedFilter
        this.lastQuery = query
        val feedPagingSource =
            FeedPagingSource.createForFilter(mFeedRepository, feedFilter, query, location, feedKey)
        return createPagingFlow(feedPagingSource, feedModelConverter)
    }

    /**
     * Loads the paginated feeds from a list using a paging source.
     * Returns a flow of paged feed cards.
     *
     * @param contentType Type of the content.
     * @param location Source screen identifier.
     * @param feedKey Optional key for feed duplicates.
     * @param listId Optional id for the the list.
     * @param listParam Optional param for the list.
     */
    fun loadContentList(
        contentType: ContentAction?,
        location: String,
        feedKey: String?,
        listId: String?,
        listParam: String?,
        deepLink: String?
    ): Flow<PagingData<BaseFeedCard>> {
        this.mTypeFeed = LinkSource.CONTENT_LIST
        this.contentListType = contentType
        this.contentListId = listId
        val feedPagingSource =
            FeedPagingSource.createForContentList(
                mFeedRepository,
                contentType,
                location,
                feedKey,
                listId,
                listParam,
                deepLink
            )
        return createPagingFlow(
            feedPagingSource,
            FeedCardFactory(
                null,
                null,
                location,
                feedKey
            )
        )
    }

    /**
     * Loads the paginated feeds from a list using a paging source.
     * Returns a flow of paged feed cards.
     *
     * @param deepLink value.
     * @param location Source screen identifier.
     * @param feedKey Optional key for feed duplicates.
     */
    fun loadDeepLink(
        deepLink: String?,
        location: String,
        feedKey: String?
    ): Flow<PagingData<BaseFeedCard>> {
        this.mTypeFeed = LinkSource.DEEP_LINK
        val feedPagingSource =
            FeedPagingSource.createForDeepLink(mFeedRepository, deepLink, location, feedKey)
        return createPagingFlow(
            feedPagingSource,
            // The caller passes the profile id as deepLink, so the cards get the same values as
            // in loadContentList and loadFeed.
            FeedCardFactory(
                null,
                null,
                location,
                deepLink
            )
        )
    }

    override fun onCleared() {
        disposables.clear()

        // Only the submission summary list sends an action on teardown. The call runs on the IO
        // scheduler and is not added to disposables, so the action is not dropped when the
        // ViewModel goes away.
        if ("SUBMISSION_SUMMARY" == contentListType?.name) {
            mFeedRepository.submitAction(contentListType?.name)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
        super.onCleared()
    }

    /**
     * Builds the appropriate PagingSource based on the feed type.
     * Returns the matching PagingSource for the current feed type.
     */
    private fun buildPagingData(): PagingSource<Int, Feed> {
        // Runs on every invalidation, so it uses the fields from the latest load call. It throws
        // if mTypeFeed was never set, meaning createPagingFlow was called before any load
        // function.
        return when (mTypeFeed) {
            LinkSource.CONTENT_LIST -> {
                mFeedRepository.getCardModel(contentListId, contentListType?.name)
            }

            LinkSource.DEEP_LINK -> {
                // Deep links use no list id and the fixed type "DEEP_LINK". The id and type from
                // the last content list are ignored.
                mFeedRepository.getCardModel(null, "DEEP_LINK")
            }

            else -> {
                // LinkSource.COMMON and any other type land here, using the last filter and query.
                mFeedRepository.getFeedPager(feedFilter?.type, lastQuery)
            }
        }
    }

    /**
     * Creates a paged flow using the provided remote mediator and UI converter.
     * Returns a flow of paged feed cards.
     *
     * @param remoteMediator The paging source to fetch data.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun createPagingFlow(
        remoteMediator: FeedPagingSource,
        uiConverter: FeedCardFactory
    ): Flow<PagingData<BaseFeedCard>> {
        // Pages hold 20 items. The next page is requested when 10 unread items remain.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 10,
                initialLoadSize = 20 // Adjust initial load size
            ),
            remoteMediator = remoteMediator,
            pagingSourceFactory = {
                buildPagingData()
            }
        ).flow.withIndex().map { indexedPagingData ->
            // Transform each item in the PagingData, passing the emission index along
            indexedPagingData.value.map {
                // The index counts PagingData generations, not items. The first load passes 0, and
                // each refresh or invalidation passes the next number (1, 2, ...).
                uiConverter.createFeedCard(it, indexedPagingData.index)
            }
        }
    }

    /**
     * Updates the UI state with new explore view state.
     * Emits a new state to the user when the UiState is updated
     *
     * @param state The new explore view state from [ExploreContract.ExploreViewState].
     */
    fun onExploreState(state: ExploreContract.ExploreViewState) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Compare-and-set loop: if uiState changed between the read and the set, the
                // update is rebuilt and retried. This keeps a concurrent write from being
                // overwritten.
                while (true) {
                    val previous = uiState.value
                    // Only exploreState changes; shouldTrack, contentState and feedsState are
                    // carried over.
                    val new = UiState(
                        shouldTrack = uiState.value.shouldTrack,
                        exploreState = state,
                        contentState = uiState.value.contentState,
                        feedsState = uiState.value.feedsState
                    )
                    if (uiState.compareAndSet(previous, new)) {
                        break
                    }
                }
            }
        }
    }
}
