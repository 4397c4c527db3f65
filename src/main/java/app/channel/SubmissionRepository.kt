/*
 * Declares the channel data operations the app relies on, in three async styles: RxJava Single and
 * Completable for channel, about-page and follow updates, LiveData for the followed list, and
 * coroutines (suspend functions and a Flow) for members and shortcuts.
 */
package app.channel

import androidx.lifecycle.LiveData
import app.channelui.ChannelUiModel
import app.shortcuts.ShortcutDataModel
import com.weldatra.advodroid.api.model.channels.ContentChannel
import com.weldatra.advodroid.api.model.channels.TopicAboutPageDataModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import topic.ChannelShortcutsDataModel
import topic.TopicMembersDataModel

interface SubmissionRepository {
	fun refreshChannels(): Completable

	fun observeChannel(channelId: String): Single<ContentChannel>

	fun getAboutPage(channelId: String): Single<TopicAboutPageDataModel>

	fun observeFollowed(): LiveData<List<ContentChannel>>

	suspend fun fetchShortcutDetails(programId: String, location: String): ShortcutDataModel

	/**
	 * ChannelMembersPagingSource calls this with pages numbered from 1 and its load size as
	 * pageSize.
	 */
	suspend fun fetchMembers(topicId: String, page: Int, pageSize: Int): TopicMembersDataModel

	suspend fun fetchShortcuts(channelId: String): ChannelShortcutsDataModel

	/**
	 * The Flow type lets this emit more than one list over time, unlike the one-shot
	 * fetchShortcutDetails.
	 */
	fun observeShortcuts(programIdentifier: String, location: String): Flow<List<ChannelUiModel>>

	/**
	 * Completable form of the status change; setFollowing below takes the same channel id and flag
	 * but returns nothing.
	 */
	fun updateFollowing(channelId: String, status: Boolean): Completable

	fun setFollowing(channelId: String, status: Boolean)
}
