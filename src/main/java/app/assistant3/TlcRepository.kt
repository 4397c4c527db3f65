/*
 * Cached assistant cards are read either through the subclass's live query or, when a campaign key
 * is given, by filtering the cached list on its channels. buildCards replaces a program's cache
 * from an API response by clearing it and then inserting one entity per message that has a
 * subject. Storage itself is left to the abstract members and to SyncDao.
 */
package app.assistant3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel
import com.weldatra.advodroid.ui.common.SctlcItemDataModel
import com.weldatra.advodroid.ui.common.TlcItemDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class TlcRepository : SyncDao<TlcItemDataEntity> {

    fun fetchTlc(
        programId: String?,
        campaignKey: String?,
        fallbackTargetUrl: String?,
        pageSize: Int?
    ): LiveData<List<SctlcItemDataModel>> =
        (pageSize ?: Int.MAX_VALUE).let { maxPageSize ->
            if (campaignKey.isNullOrBlank()) {
                fetchTlcLiveData(programId, fallbackTargetUrl, maxPageSize)
            } else {
                fetchFilteredTlc(programId, campaignKey, maxPageSize)
            }
        }

    fun fetchFilteredTlc(
        programId: String?,
        passedCampaignKey: String?,
        pageSize: Int
    ): LiveData<List<SctlcItemDataModel>> {
        val liveData = MutableLiveData<List<SctlcItemDataModel>>()
        // Blocks the caller until the cached cards are filtered on the IO dispatcher
        runBlocking(Dispatchers.IO) {
            // A null cache posts null rather than an empty list.
            val cardsList = getCachedTlc(programId)?.let { list ->
                list.filter {
                    val labels = it.channels
                    // A card matches only if its channels list is non-null, non-empty and contains
                    // the exact key.
                    labels != null && labels.isNotEmpty() && labels.contains(passedCampaignKey)
                }
            }
            liveData.postValue(cardsList?.take(pageSize))
        }
        return liveData
    }

    open fun buildCards(tlcResponse: List<AssistantMessageApiModel>, programId: String?) {
        // Clearing comes first, so messages that are no longer in the response do not survive the
        // rebuild.
        clearTlc(programId)
        tlcResponse.forEach { response ->
            if (null != response.subject) {
                insertAll(listOf(
                    TlcItemDataEntity(
                        String.format(
                            "%s_%s",
                            programId, response.id
                        ),
                        programId,
                        response.subject?.integrationType,
                        response.subject?.title,
                        response.subject?.description,
                        response.subject?.imageUrl,
                        response.subject?.buttons,
                        ApiButtonModel(
                            response.subject?.action,
                            response.subject?.trackingContext
                        ),
                        response.subject?.tlcConfig

                    )
                ))
            }
        }
    }

    abstract fun clearTlc(programId: String?)
    abstract fun getCachedTlc(programId: String?): List<SctlcItemDataModel>?
    abstract fun fetchTlcLiveData(
        programId: String?,
        fallbackTargetUrl: String?,
        pageSize: Int
    ): LiveData<List<SctlcItemDataModel>>
}
