/*
 * Feed rows are stored under card or program keys, and every query and save is paired with the
 * app-state program key from StateManager. refreshTlc records the response's program id, registers
 * the card context and then bulk-inserts the list. queryOrCache and queryWithFallback each pick
 * which key a PagingSource is built from: a non-blank first argument wins, otherwise the second is
 * used.
 */
package app.assistant3

import androidx.lifecycle.LiveData
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.feed.Feed
import org.apache.commons.lang3.StringUtils
import androidx.paging.PagingSource

abstract class TlcStore : SyncDao<Feed> {

    abstract suspend fun fetchTlc(programId: String?): Any?

    abstract fun observeTlc(programId: String?): LiveData<Feed>

    abstract suspend fun insertTlc(programId: String?, sctlcCardContext: String)

    open suspend fun refreshTlc(
        list: List<Feed>?,
        sctlcCardContext: String?,
        responseProgramId: String?
    ) {
        // isNotBlank is false for null, empty and whitespace-only ids, so saveTlc is skipped for
        // them.
        if (StringUtils.isNotBlank(responseProgramId))
            saveTlc(
                responseProgramId, StateManager.getAppStateProgramKey()
            )

        // A plain let is not a null check, so this block runs even when list is null.
        list.let {
            // Only a null context skips insertTlc; an empty string is still inserted.
            sctlcCardContext?.let {
                insertTlc(
                    programId = sctlcCardContext,
                    StateManager.getAppStateProgramKey()
                )
            }
            insertAll(list)
        }
    }

    abstract suspend fun getLatestTlc(sctlcCardContext: String): List<Feed>
    abstract suspend fun saveTlc(oldCardContext: String?, newCardContext: String)
    abstract fun clearAll()
    abstract fun updateTlc(oldCardContext: String, newCardContext: String)

    abstract fun deleteTlc(oldCardContext: String, newCardContext: String)

    abstract fun getTlcById(programId: String): List<Feed>
    abstract fun queryTlc(
        programId: String?,
        sctlcCardContext: String
    ): PagingSource<Int, List<Feed>>

    fun queryOrCache(
        readContextCardId: String?,
        programId: String?
    ): PagingSource<Int, List<Feed>> =
        if (StringUtils.isNotBlank(readContextCardId)) {
            // The app-state key goes in as the sctlcCardContext argument on both branches; only
            // the first argument changes.
            queryTlc(readContextCardId, StateManager.getAppStateProgramKey())
        } else {
            queryTlc(programId, StateManager.getAppStateProgramKey())
        }

    abstract fun deleteByKey(key: String)
    abstract fun deleteOldTlc(key: String)
    abstract fun insertAll2(dbList: List<String>)

    abstract fun loadTlcLive(programId: String?, fallbackTargetUrl: String): PagingSource<Int, List<Feed>>
    fun queryWithFallback(
        programIdFromUrl: String?,
        programId: String?
    ): PagingSource<Int, List<Feed>> =
        if (StringUtils.isNotBlank(programIdFromUrl)) {
            queryTlc(programIdFromUrl, StateManager.getAppStateProgramKey())
        } else {
            // On this branch the app-state key is passed as loadTlcLive's fallbackTargetUrl.
            loadTlcLive(programId, StateManager.getAppStateProgramKey())
        }
}
