/*
 * Feeds Paging with channel members from SubmissionRepository.fetchMembers, keyed by page number.
 * Each load requests params.loadSize members of one page, and the response meta drives both the
 * shared count and the next key.
 */
package app.channeldetails.di

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.channel.SubmissionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import topic.MemberDataModel

/**
 * Pages through a channel's members, numbered from 1. Each load publishes the total member count,
 * and the first page reports whether the channel has any member.
 */
class ChannelMembersPagingSource(
    private val channelId: String,
    private val channelRepository: SubmissionRepository,
    private val memberCount: MutableStateFlow<Int>,
    private val onLoadComplete: (Boolean) -> Unit
) : PagingSource<Int, MemberDataModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberDataModel> {
        // A null key marks the initial load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = channelRepository.fetchMembers(channelId, page, params.loadSize)
            @Suppress("UNCHECKED_CAST")
            val members = response.members as List<MemberDataModel>
            val meta = response.meta
            // With no meta, memberCount keeps its previous value.
            if (meta != null) memberCount.value = meta.totalRecords
            if (page == 1) onLoadComplete(members.isNotEmpty())
            // Example: page 3 with totalPages 3 gives no next key. Without meta, an empty page
            // ends paging.
            val hasNext = if (meta != null) page < meta.totalPages else members.isNotEmpty()
            // Page 1 has no previous key, so paging never goes below 1.
            LoadResult.Page(members, if (page > 1) page - 1 else null, if (hasNext) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The anchor page's prevKey plus 1 is that page's own number. For example, prevKey 3 gives 4.
     * On page 1 prevKey is null, so the refresh key is null and the load restarts at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MemberDataModel>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
