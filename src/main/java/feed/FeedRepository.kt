/*
 * Keeps feed items in two Room-style databases (a cache database and an app database) in step with
 * user actions such as likes, bookmarks, shares and translations. There are three entry points.
 * updateFeedItem fetches one item over the network and runs updateCachedFeeds on it.
 * updateFeedAsync runs updateCachedFeeds directly. processFeedItem parses a JSON item and checks
 * it against the cache. updateCachedFeeds looks the id up in both databases, mutates every match
 * through applyChangeToFeeds, then hands each list to its own DAO. Changes also reach the
 * in-memory FeedCache singleton and EventBus listeners.
 */
package feed

import android.util.Pair
import com.android.volley.VolleyError
import api.client.ApiErrorHandler
import api.network.program.FeedRequests
import app.compose.util.FeedCache
import app.web.JsonUtil.fromJson
import app.web.JsonUtil.toJson
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.AppConstants.ContentActionType.*
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import app.feed.cache.FeedCacheHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class FeedRepository @Inject constructor(
    private val mCacheDatabase: CacheApplicationDataBase,
    private val mAppDatabase: ApplicationDataBase,
    private val mFeedActivityService: FeedRequests
) {

    /**
     * Wraps the callback-based network request in a Single, so the request starts only when
     * something subscribes.
     */
    private fun fetchFeedSingle(feedId: String): Single<List<Feed>> {
        return Single.create { emitter -> subscribeFeedResponse(feedId, emitter) }
    }

    private fun subscribeFeedResponse(feedId: String, emitter: SingleEmitter<List<Feed>>) {
        // The catch turns a synchronous throw from the request call into the same onError path
        // that asynchronous Volley failures take.
        try {
            mFeedActivityService.getTranslatedFeed(
                feedId,
                StateManager.getSessionId(),
                StateManager.getAppStateProgramId(),
                {
                    emitFeedItems(emitter, it)
                },
                object : ApiErrorHandler() {
                    // The base handler runs first, then the error is forwarded to the subscriber.
                    // A disposed emitter is skipped so nothing is delivered after unsubscription.
                    override fun handleError(error: VolleyError) {
                        super.handleError(error)
                        if (emitter != null && !emitter.isDisposed) {
                            emitter.onError(error)
                        }
                    }
                })
        } catch (e: Exception) {
            if (emitter != null && !emitter.isDisposed) {
                emitter.onError(e)
            }
        }

    }

    /**
     * Emits the whole feedItems list. Callers decide which element they use.
     */
    private fun emitFeedItems(
        emitter: SingleEmitter<List<Feed>>?,
        response: FeedResponse
    ) {
        if (emitter != null && !emitter.isDisposed) {
            emitter.onSuccess(response.feedItems)
        }
    }

    private suspend fun refreshIfNeeded(
        filterCheckPair: Pair<Boolean, Boolean>,
        id: String?
    ) {
        // Both branches call fetchTlc, so it runs whenever the pair is not (true, true). For
        // example, (false, false) calls it, (true, false) calls it, and (true, true) does not.
        when {
            filterCheckPair.first && !filterCheckPair.second -> {
                mCacheDatabase.commandsDao?.fetchTlc(id)
            }
            !filterCheckPair.first -> {
                mCacheDatabase.commandsDao?.fetchTlc(id)
            }
        }
    }

    /**
     * Completes once the fetched item has been written back through updateCachedFeeds. Any network
     * or lookup error surfaces as the Completable's error.
     */
    fun updateFeedItem(feedId: String, filterType: String?, type: AppConstants.ContentActionType): Completable {


        fun scheduleUpdateFeedItem(feed: Feed): Completable {

            // Passes value false and no social network. Only action types that read the fetched
            // feed, such as EDIT or COMMENTS, get meaningful data from this path.
            return Completable.fromAction {
                updateCachedFeeds(type, feed.feedItemId, false, null, feed)
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

        }

        // Uses only the first fetched item. An empty list makes it[0] throw inside flatMap, and
        // RxJava delivers that as onError.
        return fetchFeedSingle(feedId).toMaybe().flatMap { Maybe.just(FeedCacheHelper.applyFilterType(it[0], filterType)) }.flatMapCompletable { scheduleUpdateFeedItem(it) }

    }


    /**
     * Matches by exact id in both databases. This differs from loadFeedLists, which asks each DAO
     * for its latest entries for the id.
     */
    private fun getCachedFeeds(id: String): Pair<List<Feed>, List<Feed>> {
        val cachedTlcList = mCacheDatabase.commandsDao?.getTlcById(id)
        val appTlcList = mAppDatabase.programDao?.getTlcById(id)
        return Pair.create(cachedTlcList, appTlcList)
    }

    private suspend fun loadFeedLists(id: String): Pair<List<Feed>, List<Feed>> {
        val cachedTlcList = mCacheDatabase.commandsDao?.getLatestTlc(id)
        val appTlcList = mAppDatabase.programDao?.getLatestTlc(id)
        return Pair.create(cachedTlcList, appTlcList)
    }

    /**
     * Only the cache database's list is consulted. For example, if the cache's latest entry has
     * filterType "A" and filterType is "A", the result is (true, true). If filterType is "B", the
     * result is (true, false).
     */
    private suspend fun checkFeedFilter(feed: Feed, filterType: String?): Pair<Boolean, Boolean> {
        val tlcLists = loadFeedLists(feed.feedItemId)
        val inCache = !tlcLists.first.isEmpty()
        val shouldDelete = inCache && tlcLists.first[0].filterType == filterType
        return Pair.create(inCache, shouldDelete)
    }

    suspend fun processFeedItem(feedJson: String?, filterType: String?) {
        // Malformed or null JSON that fromJson cannot parse ends the call without touching either
        // database.
        val feed = fromJson(feedJson, Feed::class.java) ?: return
        feed.let {
            val feedItem = FeedCacheHelper.applyFilterType(it, filterType)
            val filterCheckPairWithReco = checkFeedFilter(feedItem, filterType)

            // Runs before the early return below, so the refresh decision is made even for items
            // that are kept.
            refreshIfNeeded(filterCheckPairWithReco, filterType)

            if (filterCheckPairWithReco.first && filterCheckPairWithReco.second) {
                // Keep the item when the cache already holds it under the same filter type
                return
            }
            // Reached when the item is not in the cache, or is cached under a different filter
            // type. Stored under the program key, which TlcStore's reads (queryOrCache) match on.
            feedItem.programId = StateManager.getAppStateProgramKey()
            mCacheDatabase.commandsDao?.deleteSuspend(arrayOf(feedItem))

        }
    }

    /**
     * The cache list is applied with isCache true and the app list with isCache false. Each list
     * therefore goes back to the DAO it came from. When both lists are non-empty, both are
     * updated.
     */
    private fun updateCachedFeeds(
        type: AppConstants.ContentActionType,
        id: String,
        value: Boolean,
        socialNetwork: String?,
        feed: Feed?
    ) {
        val pair = getCachedFeeds(id)

        // When neither database holds the item but a feed is given, apply the change
        // to the normalized copy kept in the in-memory feed cache instead.
        if (pair.first.isEmpty() && pair.second.isEmpty() && feed != null) {
            feed.initializeFeedItem()
            FeedCacheHelper.applyFilterType(feed, null).let { cacheFeed ->
                val notmalizeFeedId = FeedCache.getInstance().cache.get(feed.attributes.id)
                notmalizeFeedId?.let { cachedFeed ->
                    FeedCacheHelper.normalizeFeed(cachedFeed)?.let { normalizedFeed ->
                        val normalizedList = listOf(normalizedFeed)
                        // isBatchSaveNeeded is false here, so the change stays in memory and no
                        // DAO is called.
                        applyChangeToFeeds(type, normalizedList, value, socialNetwork, feed, true, false)
                        EventBus.getDefault().post(UpdateFeedItemEvent(AppConstants.ContentActionType.NOT_CACHED, toJson(normalizedFeed), true))
                    }
                }
            }
        }

        if (pair.first.isNotEmpty()) {
            applyChangeToFeeds(type, pair.first, value, socialNetwork, feed, true, true)
        }
        if (pair.second.isNotEmpty()) {
            applyChangeToFeeds(type, pair.second, value, socialNetwork, feed, false, true)
        }
    }

    /**
     * No scheduler is set, so the database work runs on whichever thread subscribes.
     */
    fun updateFeedAsync(
        eventType: AppConstants.ContentActionType,
        feedId: String,
        value: Boolean,
        socialNetwork: String?,
        feed: Feed?,
    ): Completable {
        return Completable.fromAction {
            updateCachedFeeds(eventType, feedId, value, socialNetwork, feed)
        }
    }

    /**
     * Routes the list to the cache DAO or the app DAO according to isCache.
     */
    private fun persistFeeds(feeds: List<Feed>, isCache: Boolean) {
        if (isCache) {
            mCacheDatabase.commandsDao?.deleteAll(feeds)
        } else {
            mAppDatabase.programDao?.deleteAll(feeds)
        }
    }

    private fun applyChangeToFeeds(
        type: AppConstants.ContentActionType,
        feeds: List<Feed>,
        value: Boolean,
        socialNetwork: String?,
        feed: Feed?,
        isCache: Boolean,
        isBatchSaveNeeded: Boolean
    ) {
        // Every item in the list gets the same change. Types not listed here leave items untouched
        // but still go through the cache refresh and persist steps below.
        feeds.forEach { feedItem ->
            when (type) {
                LIKE -> FeedCacheHelper.updateLiked(feedItem, value)
                BOOKMARK -> feedItem.attributes.isBookmarked = value
                EDIT -> {
                    feed?.let { feedItem.attributes = it.attributes }
                }
                COMMENTS -> {
                    feed?.let {
                        feedItem.attributes.commentCount = it.attributes.commentCount
                    }
                }
                SHARE -> {
                    // Appends to an existing list. When the list is null, a new one-element list
                    // is created instead.
                    val sharedToSocialNetworks = feedItem.attributes.sharedToSocialNetworks
                    sharedToSocialNetworks?.let {
                        sharedToSocialNetworks.add(socialNetwork)
                    } ?: run {
                        feedItem.attributes.sharedToSocialNetworks = listOf(socialNetwork)
                    }

                }
                TRANSLATE -> {
                    feed?.let { feedItem.attributes = it.attributes }
                    feedItem.attributes.isTranslated = value
                }
                ACKNOWLEDGE -> {
                    // Skips the item entirely when either side lacks attributes. When it runs, an
                    // EDIT event carrying the item's JSON is posted once per item.
                    if (feed?.attributes != null && feedItem?.attributes != null) {
                        feedItem.attributes.buttons = feed.attributes.buttons
                        if (feed.attributes?.acknowledgement != null) {
                            feedItem.attributes.acknowledgement = feed.attributes.acknowledgement
                        } else {
                            feedItem.attributes.acknowledgement.acknowledgedAt = "1"
                        }
                        EventBus.getDefault().post(UpdateFeedItemEvent(AppConstants.ContentActionType.EDIT, toJson(feedItem), true))
                    }
                }
                CONTENT_VIEWED -> {
                    FeedCacheHelper.updateFeedItemAsViewed(feedItem)
                    feedItem.attributes.setIsViewed(true)
                }
                else -> {}
            }
        }
        // Only the first item is written back to FeedCache, and only when that id is already
        // cached. This keeps the in-memory copy current without adding new entries.
        if (feeds.isNotEmpty() && FeedCache.getInstance().cache.get(feeds[0].attributes.id) != null) {
            FeedCache.getInstance().cache.put(feeds[0].attributes.id, feeds[0])
        }
        if (isBatchSaveNeeded) {
            persistFeeds(feeds, isCache)
        }
    }

}
