/*
 * Loads feed pages from FeedRepository for the Paging library, in one of three modes fixed at
 * construction: a filtered common feed, a content list, or a deep link. Each factory method calls
 * one secondary constructor, which stores that mode's parameters and sets mTypeFeed. On refresh,
 * load resets pageNumber and calls fetchByType; on append it calls fetchPage with the id of the
 * last loaded item, and prepend always ends. The fetched list is used here only for its size,
 * which decides whether pagination has ended. pageNumber is shared between refresh, content-list
 * appends and the SEARCH_VIEW_ALL request.
 */
package com.weldatra.advodroid.activityfeed.fragments

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.weldatra.advodroid.api.model.FeedFilter
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.LinkSource
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.feed.data.FeedRepository

@OptIn(ExperimentalPagingApi::class)
class FeedPagingSource(private val mFeedRepository: FeedRepository) : RemoteMediator<Int, Feed>() {
    /**
     * Every factory method requires a location, and each one builds the mode that its name refers
     * to.
     */
    companion object Factory {
        fun createForFilter(
            feedRepository: FeedRepository,
            filter: FeedFilter?,
            sourceId: String?,
            location: String,
            feedKey: String?
        ): FeedPagingSource {
            return FeedPagingSource(feedRepository, filter, sourceId, location, feedKey)
        }

        fun createForContentList(
            feedRepository: FeedRepository,
            listType: ContentAction?,
            location: String,
            listId: String?,
            listParam: String?,
            pageKey: String?,
            summaryKey: String?
        ): FeedPagingSource {
            return FeedPagingSource(feedRepository, listType, location, listId, listParam, pageKey, summaryKey)
        }

        fun createForDeepLink(
            feedRepository: FeedRepository,
            feedKey: String?,
            location: String,
            deepLinkId: String?
        ): FeedPagingSource {
            return FeedPagingSource(feedRepository, feedKey, location, deepLinkId)
        }
    }

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var sourceId: String? = null
    /**
     * Only the secondary constructors set location and mTypeFeed, so an instance built with just
     * the primary constructor has neither set when load runs.
     */
    private lateinit var location: String
    private var feedKey: String? = null
    private var filter: FeedFilter? = null
    private lateinit var mTypeFeed: LinkSource
    private var listType: ContentAction? = null
    private var listId: String? = null
    private var listParam: String? = null
    private var pageKey: String? = null
    private var summaryKey: String? = null
    private var deepLinkId: String? = null
    /**
     * Set to 1 on each refresh and raised by one on each content-list append; only the
     * SEARCH_VIEW_ALL request sends it.
     */
    private var pageNumber = 0

    //Feed Page
    constructor(
        feedRepository: FeedRepository,
        filter: FeedFilter?,
        sourceId: String?,
        location: String,
        feedKey: String?,
    ) : this(feedRepository) {
        this.sourceId = sourceId
        this.location = location
        this.feedKey = feedKey
        this.filter = filter
        mTypeFeed = LinkSource.COMMON
    }

    //Content List
    constructor(
        feedRepository: FeedRepository,
        listType: ContentAction?,
        location: String,
        listId: String?,
        listParam: String?,
        pageKey: String?,
        summaryKey: String?
    ) : this(feedRepository) {
        this.listType = listType
        this.location = location
        this.listId = listId
        this.listParam = listParam
        this.pageKey = pageKey
        this.summaryKey = summaryKey
        mTypeFeed = LinkSource.CONTENT_LIST
    }

    //Deeplink
    constructor(
        feedRepository: FeedRepository,
        feedKey: String?,
        location: String,
        deepLinkId: String?
    ) : this(feedRepository) {
        this.feedKey = feedKey
        this.location = location
        this.deepLinkId = deepLinkId
        mTypeFeed = LinkSource.DEEP_LINK
    }


    /**
     * A refresh is always requested at start, whatever data is already cached.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Feed>): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    // Reset before the fetch so that a SEARCH_VIEW_ALL refresh asks for page "1".
                    pageNumber = 1
                    val list = fetchByType()
                    // Example: with pageSize 20, a fetch that returns 12 items gives 12 < 20, so
                    // pagination ends; a null list counts as 0 items.
                    MediatorResult.Success(endOfPaginationReached = (list?.size ?: 0) < state.config.pageSize)
                }

                LoadType.PREPEND -> {
                    // Pages are only ever added at the end, so prepending always reports that
                    // nothing is left.
                    MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()
                    // With no loaded item there is no id to page from, so the load succeeds
                    // without ending pagination.
                    lastItem?.id?.let { lastItemId ->
                        var endOfPaginationReached = false
                        withContext(Dispatchers.IO) {
                            if (mTypeFeed == LinkSource.COMMON) {
                                // A null or true flag allows a fetch; false skips it, and the
                                // result stays not ended. The deep-link mode matches neither
                                // branch and also stays not ended.
                                if (filter?.isPaginationSupported == null || filter?.isPaginationSupported == true) {
                                    val list = fetchPage(lastItemId)
                                    endOfPaginationReached = (list?.size ?: 0) < state.config.pageSize
                                }
                            } else if (mTypeFeed == LinkSource.CONTENT_LIST) {
                                // The page number is raised before the fetch so that the request
                                // uses the next page. If the fetch fails, it is lowered again so
                                // that a retry asks for the same page; the exception is then
                                // rethrown and reported as an Error.
                                pageNumber++
                                val list = try { fetchPage(lastItemId) } catch (e: Exception) { pageNumber--; throw e }
                                endOfPaginationReached = (list?.size ?: 0) < state.config.pageSize
                            }
                            // This value is the result of withContext, and so of the let block.
                            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                        }
                    } ?: MediatorResult.Success(endOfPaginationReached = false)
                }
            }
        } catch (e: Exception) {
            // Any exception from a fetch or from the page rollback becomes an Error result instead
            // of propagating.
            MediatorResult.Error(e)
        }
    }

    private suspend fun fetchListItems(refreshKey: String?): List<Feed>? {
        return when (listType){
            // The refresh key is null on refresh and the last item's id on append.
            ContentAction.BOOKMARK  -> mFeedRepository.fetchByFilters(listType, arrayOf(listId, refreshKey, listParam))
            ContentAction.RECENT -> mFeedRepository.fetchByFilters(listType,arrayOf(listId, refreshKey))
            // Search results page by number, so the refresh key is ignored here.
            ContentAction.SEARCH_VIEW_ALL -> mFeedRepository.fetchByFilters(listType, arrayOf(pageKey, pageNumber.toString()))
            ContentAction.SUBMISSION_SUMMARY -> mFeedRepository.fetchByFilters(listType,arrayOf(summaryKey, refreshKey))
            else -> emptyList()
        }
    }

    private suspend fun fetchPage(dataId: String): List<Feed>? {
        // The branch depends on listType rather than mTypeFeed: when listType is null, the fetch
        // goes by key, using the filter type and sourceId.
        return if(listType == null) {
            mFeedRepository.fetchFeedByKey(
                    filter?.type, sourceId, dataId
            )
        } else {
            fetchListItems(dataId)
        }
    }

    private suspend fun fetchByType(): List<Feed>? {
        return when (mTypeFeed) {
            LinkSource.COMMON -> mFeedRepository
                .fetchFeedById(filter?.type, sourceId)

            LinkSource.CONTENT_LIST -> fetchListItems(null)

            LinkSource.DEEP_LINK -> {
                // The deep-link action is sent and an empty list is returned, so a deep-link
                // refresh always reports that pagination has ended.
                mFeedRepository.sendFeedAction(deepLinkId, "DEEP_LINK")
                return emptyList()
            }
            else -> emptyList()
        }
    }
}
