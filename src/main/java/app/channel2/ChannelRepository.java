/*
 * Gives callers one entry point for channel data. Network reads are forwarded to
 * ChannelRemoteDataSource and returned as typed Singles. Saving and reading cached channels goes
 * to the assistant DAO of ApplicationDataBase. The Intrinsics checks throw at once on a null
 * argument or a null Single, so a bad call fails here rather than inside a request or query.
 */
package app.channel2;

import androidx.lifecycle.LiveData;


import com.weldatra.advodroid.api.model.channels.AboutPageResponse;
import com.weldatra.advodroid.api.model.channels.ChannelShortcutsResponse;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.channels.ShortcutDetailsResponse;
import com.weldatra.advodroid.api.model.channels.TopicMembersResponse;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelRepository {
    public final ChannelRemoteDataSource remoteDataSource;
    public final ApplicationDataBase database;

    @Inject
    public ChannelRepository(ApplicationDataBase applicationDataBase, ChannelRemoteDataSource channelRemoteDataSource) {
        // Both dependencies are checked before they are stored, so a missing injection fails at
        // construction.
        Intrinsics.checkNotNullParameter(applicationDataBase, "mDataBase");
        Intrinsics.checkNotNullParameter(channelRemoteDataSource, "mRemoteChannelDataSource");
        this.database = applicationDataBase;
        this.remoteDataSource = channelRemoteDataSource;
    }

    /**
     * The raw Single from the data source is returned under the typed signature. Its element type
     * comes from what emitChannels emits, not from a compile-time check.
     */
    public final Single<List<ContentChannel>> getChannels() {
        Single fetchChannels = this.remoteDataSource.fetchChannels();
        Intrinsics.checkNotNullExpressionValue(fetchChannels, "fetchChannels(...)");
        return fetchChannels;
    }

    public final Single<ChannelShortcutsResponse> getShortcutsByChannelId(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        Single fetchShortcutsByChannelId = this.remoteDataSource.fetchShortcutsByChannelId(str);
        Intrinsics.checkNotNullExpressionValue(fetchShortcutsByChannelId, "fetchShortcutsByChannelId(...)");
        return fetchShortcutsByChannelId;
    }

    /**
     * The channel id str is forwarded, and the result is index 0 of the channels that the
     * content-channels request returns.
     */
    public final Single<ContentChannel> getChannelById(String str, String str2) {
        Single channelById = this.remoteDataSource.getChannelById(str);
        Intrinsics.checkNotNullExpressionValue(channelById, "getChannelById(...)");
        return channelById;
    }

    /**
     * The list is checked for null first. How stored channels for the key str are replaced is
     * decided by the DAO's replaceChannels.
     */
    public final void saveChannels(List list, String str) {
        Intrinsics.checkNotNullParameter(list, "channels");
        this.database.getAssistantDao().replaceChannels(list, str);
    }

    /**
     * Wrapped in a one-element list to fit the DAO's list-taking insert.
     */
    public final void saveChannel(ContentChannel contentChannel) {
        this.database.getAssistantDao().insertAll(java.util.Arrays.asList(new ContentChannel[]{contentChannel}));
    }

    /**
     * Hands back the DAO's LiveData for the key str as it is.
     */
    public final LiveData<List<ContentChannel>> observeChannel(String str) {
        return this.database.getAssistantDao().observeChannels(str);
    }

    /**
     * Flow-based counterpart to observeChannel, taken from the DAO's flowChannels for coroutine
     * callers.
     */
    public final kotlinx.coroutines.flow.Flow<List<ContentChannel>> getCachedChannelMaybe(String str) {
        return this.database.getAssistantDao().flowChannels(str);
    }

    /**
     * A synchronous DAO read keyed by two strings. It returns only once the lookup has finished on
     * the calling thread.
     */
    public final ContentChannel getCachedChannel(String str, String str2) {
        return this.database.getAssistantDao().getChannel(str, str2);
    }

    public final Single<AboutPageResponse> getAboutPage(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        Single fetchAboutPage = this.remoteDataSource.fetchChannelAboutPage(str);
        Intrinsics.checkNotNullExpressionValue(fetchAboutPage, "fetchChannelAboutPage(...)");
        return fetchAboutPage;
    }

    /**
     * The two ints pass through unchanged to the data source.
     */
    public final Single<TopicMembersResponse> getMembersByTopicId(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "topicId");
        Single fetchMembersByTopicId = this.remoteDataSource.fetchMembersByTopicId(str, i, i2);
        Intrinsics.checkNotNullExpressionValue(fetchMembersByTopicId, "fetchMembersByTopicId(...)");
        return fetchMembersByTopicId;
    }

    public final Single<ShortcutDetailsResponse> getShortcutDetails(String str, String str2) {
        // Both ids must be non-null, and either null throws before any request is built.
        Intrinsics.checkNotNullParameter(str, "shortcutId");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        Single fetchShortcutDetails = this.remoteDataSource.fetchShortcutDetails(str, str2);
        Intrinsics.checkNotNullExpressionValue(fetchShortcutDetails, "fetchShortcutDetails(...)");
        return fetchShortcutDetails;
    }
}
