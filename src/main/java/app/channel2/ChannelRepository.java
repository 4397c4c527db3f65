package app.channel2;

import androidx.lifecycle.LiveData;

import cn.f_2;

import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote reads return the data source's Singles unchanged. Cached reads and writes go straight to
 * the database's assistant DAO.
 */
public final class ChannelRepository {
    public final ChannelRemoteDataSource remoteDataSource;
    public final ApplicationDataBase database;

    @Inject
    public ChannelRepository(ApplicationDataBase applicationDataBase, ChannelRemoteDataSource channelRemoteDataSource) {
        Intrinsics.checkNotNullParameter(applicationDataBase, "mDataBase");
        Intrinsics.checkNotNullParameter(channelRemoteDataSource, "mRemoteChannelDataSource");
        this.database = applicationDataBase;
        this.remoteDataSource = channelRemoteDataSource;
    }

    /**
     * The returned Single is cold: the request starts on subscription and runs again for each
     * subscriber.
     */
    public final Single getChannels() {
        Single fetchChannels = this.remoteDataSource.fetchChannels();
        Intrinsics.checkNotNullExpressionValue(fetchChannels, "fetchChannels(...)");
        return fetchChannels;
    }

    public final Single getShortcutsByChannelId(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        Single fetchShortcutsByChannelId = this.remoteDataSource.fetchShortcutsByChannelId(str);
        Intrinsics.checkNotNullExpressionValue(fetchShortcutsByChannelId, "fetchShortcutsByChannelId(...)");
        return fetchShortcutsByChannelId;
    }

    public final Single getChannelById(String str, String str2) {
        Single channelById = this.remoteDataSource.getChannelById(str);
        Intrinsics.checkNotNullExpressionValue(channelById, "getChannelById(...)");
        return channelById;
    }

    /**
     * A null list throws before the DAO is called. The second argument is passed through as is.
     */
    public final void saveChannels(List list, String str) {
        Intrinsics.checkNotNullParameter(list, "channels");
        this.database.getAssistantDao().saveChannels(list, str);
    }

    /**
     * Wrapped in a one-element array to fit the DAO's array-taking insert.
     */
    public final void saveChannel(ContentChannel contentChannel) {
        this.database.getAssistantDao().insert(new ContentChannel[]{contentChannel});
    }

    public final LiveData observeChannel(String str) {
        return this.database.getAssistantDao().getChannelLiveData(str);
    }

    /**
     * Reads only the local cache and makes no network request.
     */
    public final f_2 getCachedChannelMaybe(String str) {
        return this.database.getAssistantDao().getChannelUpdates(str);
    }

    public final ContentChannel getCachedChannel(String str, String str2) {
        return this.database.getAssistantDao().getChannel(str, str2);
    }

    public final Single getAboutPage(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        Single fetchAboutPage = this.remoteDataSource.fetchChannelAboutPage(str);
        Intrinsics.checkNotNullExpressionValue(fetchAboutPage, "fetchChannelAboutPage(...)");
        return fetchAboutPage;
    }

    /**
     * Both ints go to the data source unchanged, with no range check here.
     */
    public final Single getMembersByTopicId(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "topicId");
        Single fetchMembersByTopicId = this.remoteDataSource.fetchMembersByTopicId(str, i, i2);
        Intrinsics.checkNotNullExpressionValue(fetchMembersByTopicId, "fetchMembersByTopicId(...)");
        return fetchMembersByTopicId;
    }

    public final Single getShortcutDetails(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "shortcutId");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        Single fetchShortcutDetails = this.remoteDataSource.fetchShortcutDetails(str, str2);
        Intrinsics.checkNotNullExpressionValue(fetchShortcutDetails, "fetchShortcutDetails(...)");
        return fetchShortcutDetails;
    }
}
