package app.stickers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import api.client.ApiErrorHandler
import api.network.program.SubmissionRequests
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.api.model.stickers.Sticker
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.android.volley.Response
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow
import stickers.StickerComposableProvider

/**
 * The program's stickers for the sticker picker: paged from the local table, which the server's
 * list refills each time the picker asks for them.
 */
class StickerRepository(
    private val submitContentService: SubmissionRequests,
    private val database: ApplicationDataBase
) : StickerComposableProvider {

    override fun getLambdas(): Flow<PagingData<Sticker>> {
        refresh()
        val programId = StateManager.getAppStateProgramId()
        @Suppress("UNCHECKED_CAST")
        return Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            database.buttonDao.loadByProgram(programId) as PagingSource<Int, Sticker>
        }.flow
    }

    /** Fetches the first page and replaces the stored stickers with it, off the main thread. */
    fun refresh() {
        submitContentService.getPageContent("1", Response.Listener<Any> { response ->
            val stickers = (response as? StickersResponse)?.stickers ?: return@Listener
            val programId = StateManager.getAppStateProgramId()
            stickers.forEach { it.programId = programId }
            writer.execute { database.buttonDao.replaceAllStickers(true, stickers) }
        }, ApiErrorHandler())
    }

    companion object {
        const val PAGE_SIZE = 30
        private val writer = Executors.newSingleThreadExecutor()
    }
}
