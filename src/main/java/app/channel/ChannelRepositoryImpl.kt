/*
 * Adapts a channel data source built on RxJava to the coroutine and Rx interfaces of
 * SubmissionRepository. One-shot fetches bridge a Single into a suspend call with
 * suspendCoroutine, so the caller resumes with the mapped model or the error. Channel reads,
 * writes and refreshes are keyed by the program key from StateManager, read at call time.
 * updateFollowing and setFollowing edit the locally cached channel, while refreshChannels replaces
 * the cache from the remote list.
 */
package app.channel

import androidx.lifecycle.LiveData
import app.channel2.ChannelRepository
import app.channelfactory.ChannelModelFactory
import app.channelui.ChannelUiModel
import app.shortcuts.ShortcutDataModel
import app.shortcuts.ShortcutMapper
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.channels.ContentChannel
import com.weldatra.advodroid.api.model.channels.TopicAboutPageDataModel
import data.repository.DataRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import javax.inject.Inject
import topic.ChannelShortcutsDataModel
import topic.TopicMembersDataModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ChannelRepositoryImpl @Inject constructor(
        private val mChannelDataSource: ChannelRepository,
        private val mCardsModelFactory: DataRepository
) : SubmissionRepository {

    override suspend fun fetchMembers(topicId: String, page: Int, pageSize: Int): TopicMembersDataModel {
        // Suspends until the Single emits once; success resumes with the converted model and
        // failure resumes by throwing the same error to the caller.
        return suspendCoroutine { continuation ->
            mChannelDataSource.getMembersByTopicId(topicId, page, pageSize).subscribe(
                    {
                        continuation.resume(it.toDomainModel())
                    },
                    {
                        continuation.resumeWithException(it)
                    }
            )
        }
    }

    override fun observeShortcuts(programIdentifier: String, location: String): Flow<List<ChannelUiModel>> {
        // The profile id is read once per call, so every emission of the returned flow uses the id
        // that was current when observeShortcuts was invoked.
        val profileId = StateManager.getProfileId()
        return mChannelDataSource.getCachedChannelMaybe(programIdentifier)
                .map {
                    // Items for which the factory returns null are dropped, so the UI list can be
                    // shorter than the cached list.
                    return@map it.mapNotNull {
                        return@mapNotNull ChannelModelFactory.create(it, location, "", profileId)
                    }
                }
    }

    override suspend fun fetchShortcuts(channelId: String) = suspendCoroutine<ChannelShortcutsDataModel> { cont ->
        mChannelDataSource.getShortcutsByChannelId(channelId).subscribe(
                { response -> cont.resume(response.toDomainModel()) },
                { cont.resumeWithException(it) }
        )
    }

    override suspend fun fetchShortcutDetails(programId: String, location: String) = suspendCoroutine<ShortcutDataModel> { cont ->
        mChannelDataSource.getShortcutDetails(programId, location).subscribe(
                { response -> cont.resume(ShortcutMapper.toShortcutModel(response)) },
                { cont.resumeWithException(it) }
        )
    }

    /**
     * Runs setFollowing on the IO scheduler and delivers completion on the main thread; a
     * NoSuchElementException from a missing cached channel arrives as onError.
     */
    override fun updateFollowing(channelId: String, following: Boolean): Completable =
            Completable.fromAction { setFollowing(channelId, following) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only work downstream of this call moves to the IO scheduler; the upstream source runs
     * wherever it is subscribed.
     */
    override fun observeChannel(channelId: String): Single<ContentChannel> = mChannelDataSource
            .getChannelById(channelId, StateManager.getAppStateProgramKey())
            .observeOn(Schedulers.io())

    /**
     * zipWith waits for both the about page and the channel; if either fails, the result fails and
     * no partial page is built.
     */
    override fun getAboutPage(channelId: String): Single<TopicAboutPageDataModel> {
        return mChannelDataSource
                .getAboutPage(channelId)
                .zipWith(
                        observeChannel(channelId),
                        { aboutPageResponse, channel ->
                            TopicAboutPageDataModel(aboutPageResponse.data).fillWithChannelData(channel)
                        }
                )
                .subscribeOn(Schedulers.io())
    }

    override fun refreshChannels(): Completable =
            Completable.create { emitter ->
                try {
                    // blockingGet makes the fetch synchronous on the thread that subscribes, since
                    // no scheduler is set on this Completable.
                    val responseChannels = mChannelDataSource.getChannels().blockingGet()
                    // A null or empty response leaves the stored channels untouched and signals
                    // NoSuchElementException instead of saving an empty list.
                    if (!responseChannels.isNullOrEmpty()) {
                        mChannelDataSource.saveChannels(responseChannels, StateManager.getAppStateProgramKey())
                        emitter.onComplete()
                    } else {
                        emitter.onError(NoSuchElementException())
                    }
                } catch (e: Exception) {
                    // An error is reported only while a subscriber is still attached.
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }

    override fun observeFollowed(): LiveData<List<ContentChannel>> =
            mChannelDataSource.observeChannel(StateManager.getAppStateProgramKey())

    /**
     * Synchronous; callers must be off the main thread, as updateFollowing arranges.
     */
    override fun setFollowing(channelId: String, following: Boolean) {
        val channel = mChannelDataSource.getCachedChannel(channelId,
                StateManager.getAppStateProgramKey())
        channel?.let {
            it.isFollowingChannel = following
            // The count moves by one per call without checking the previous flag, so a follower
            // count of 10 becomes 11 for true and 9 for false, and repeating the same value moves
            // it again.
            if (following) {
                it.followerCount++
            } else {
                it.followerCount--
            }
            mChannelDataSource.saveChannel(it)
        } ?: throw NoSuchElementException()
    }
}
