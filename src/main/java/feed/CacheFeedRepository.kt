/*
 * Fetches content lists from a remote data source, adds page info to each list, and caches
 * non-empty results through the cache database's commands DAO. loadByType picks a loader by
 * ContentAction and reads its arguments by position from userIntent. Each loader fetches, wraps
 * the result with FeedCacheHelper.withPageInfo, and returns that wrapped list. The page argument
 * decides whether the cache is inserted into or refreshed. Before any write, every item is tagged
 * with the current program key from StateManager.
 */
package feed

import androidx.lifecycle.LiveData
import app.feed.cache.FeedCacheHelper
import org.apache.commons.lang3.StringUtils
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import javax.inject.Inject
import app.assistant3.SyncDao
import app.assistant3.TlcStore
import com.weldatra.advodroid.api.model.feed.Feed

class CacheFeedRepository @Inject constructor
    (private val mCacheDatabase : CacheApplicationDataBase,
     private val mCacheContentListCommunicator: ContentApiDataSource) {

    // Deletes cached entries for filterType, limited to the current program key, so the delete
    // only reaches the active program's data.
    fun applyFilter(filterType:String) {
        val key = StateManager.getAppStateProgramKey()
        mCacheDatabase.getCommandsDao().deleteTlc(filterType, key)
    }
     // userIntent is read by position: index 0 is the URL, index 1 is the page, and index 2 is the
     // bookmark content type. The array needs at least two entries, or three for BOOKMARK,
     // otherwise indexing throws. Any other action, or a missing required entry, returns null.
     suspend fun loadByType(type:ContentAction?, userIntent: Array<String?>): List<Any?>? {
        var response: List<Any?>? =null
        when(type) {
            ContentAction.BOOKMARK -> userIntent[0]?.let {
                response =
                    loadBookmarks(
                        it,
                        userIntent[1],
                        userIntent[2]
                    )
            }
            ContentAction.RECENT -> userIntent[0]?.let {
                response =
                    loadRecent(
                        type,
                        it,
                        userIntent[1]
                    )
            }
            // Search is the only action that needs a non-null page, because loadSearchViewAll
            // takes a non-null String and parses it.
            ContentAction.SEARCH_VIEW_ALL -> if (userIntent[0] != null && userIntent[1] != null) {
                response =
                    loadSearchViewAll(
                        type,
                        userIntent[0]!!,
                        userIntent[1]!!
                    )
            }
            ContentAction.SUBMISSION_SUMMARY -> userIntent[0]?.let {
                response =
                    loadSubmissionSummary(
                        type,
                        it,
                        userIntent[1]
                    )
            }
            else -> {}
        }
        return response
    }
    suspend fun loadBookmarks(
        bookmarksUrl: String,
        pageNum: String?,
        bookmarkContentType: String?
    ):List<Any?> {
        // The result is cast to List<Any?>; a non-List result throws ClassCastException here.
        val bookmarks: List<Any?> =
            mCacheContentListCommunicator.fetchFeed(bookmarksUrl, pageNum, bookmarkContentType) as List<Any?>
        val withPageInfo: List<Any?> = FeedCacheHelper.withPageInfo(bookmarks, bookmarkContentType)
        // A null or empty pageNum counts as the first page, which means an insert. For example,
        // null gives isEmpty true, so shouldCreate is true. Any other page refreshes the list
        // stored under the content type.
        persistIfNotEmpty(withPageInfo, StringUtils.isEmpty(pageNum), bookmarkContentType)
        return withPageInfo
    }
     fun observeFeed(feedKey:String): LiveData<*> {
         return mCacheDatabase.getCommandsDao().observeTlc(feedKey)
     }

     suspend fun loadRecent(
        type: ContentAction,
        url: String,
        requestedPage: String?
    ):List<Any?> {
         val users: List<Any?> = mCacheContentListCommunicator.fetchPage(url, requestedPage) as List<Any?>
         val withPageInfo: List<Any?> = FeedCacheHelper.withPageInfo(users, type.name)
         // The type's enum name is both the page-info label and the cache key, so RECENT is stored
         // under "RECENT".
         persistIfNotEmpty(withPageInfo, StringUtils.isEmpty(requestedPage), type.name)
        return withPageInfo
    }
    suspend fun loadSubmissionSummary(
        type: ContentAction,
        url: String,
        requestedPage: String?
    ):List<Any?> {
        val showPage: List<Any?> = mCacheContentListCommunicator.fetchUserFeed(url, requestedPage) as List<Any?>
        val withPageInfo: List<Any?> = FeedCacheHelper.withPageInfo(showPage, type.name)
        persistIfNotEmpty(withPageInfo, StringUtils.isEmpty(requestedPage), type.name)
        return withPageInfo
    }

    private suspend fun persistIfNotEmpty(
        list: List<Any?>,
        shouldCreate: Boolean,
        type: String?
    ) {
         // An empty fetch writes nothing, so the cached rows stay as they were.
         if (list.isNotEmpty()) persistList(list, shouldCreate, type)
    }

    // Either inserts the items or refreshes the cached list stored under the given type
    private suspend fun persistList(
        list: List<Any?>,
        shouldCreate: Boolean,
        type: String?
    ) {
        // The element type is not checked at this cast; a non-Feed item throws when programId is
        // set below.
        @Suppress("UNCHECKED_CAST") val feeds = list as List<Feed>
        // Stored under the program key, which TlcStore's reads (queryOrCache) match on.
        feeds.forEach { it.programId = StateManager.getAppStateProgramKey() }
        if (shouldCreate) {
            // The same DAO is used as both SyncDao and TlcStore. If it is null, the write is
            // skipped without an error.
            val dao: SyncDao<Feed>? = mCacheDatabase.getCommandsDao()
            dao?.insertAllSuspend(feeds)
        } else {
            val tlcStore: TlcStore? = mCacheDatabase.getCommandsDao()
            tlcStore?.refreshTlc(feeds, type, null)
        }
    }

    suspend fun loadSearchViewAll(
        type: ContentAction,
        searchUrl: String, pageNum: String
    ):List<Any?> {
        val posts: List<Any?> = mCacheContentListCommunicator.fetchPosts(searchUrl, pageNum) as List<Any?>
        val withPageInfo: List<Any?> = FeedCacheHelper.withPageInfo(posts, type.name)
        // This check runs the opposite way from the other loaders. Pages above 1 insert, while
        // empty or "1" refresh. For example, "3" leads to insertAllSuspend and "1" leads to
        // refreshTlc. A non-numeric page throws NumberFormatException.
        if (!StringUtils.isEmpty(pageNum) && pageNum.toInt() > 1) {
            persistIfNotEmpty(withPageInfo, true, type.name)
        } else {
            persistIfNotEmpty(withPageInfo, false, type.name)
        }
        return withPageInfo
    }
}
