/*
 * Provides static setters that each assign one dependency straight to a field of a
 * BaseSubmissionHandler. Each setter touches a different field, so they can run in any order, and
 * none checks its argument, so a null is stored as given and a repeat call overwrites the earlier
 * value. Go by the assignment, not the setter name: injectAnalytics fills configurationReader,
 * injectMediaUploader fills feedsActionRepository, injectPostService fills apiJobManagerHandler
 * and injectUserSession fills submitContentService.
 */
package submit.injection;

import app.assistant.ChannelsViewModel;

import app.compose.util.EventThrottler;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;

import dagger.MembersInjector;

import app.feed.data.FeedActions;

import jobs.ApiJobManagerHandler;

import api.network.program.SubmissionRequests;

import app.roles.ContentPermissions;

/**
 * The setters are static, so callers use them without an instance of this abstract class.
 */
public abstract class SubmissionHandlerMembersInjector implements MembersInjector<BaseSubmissionHandler> {
    public static void injectDataBase(BaseSubmissionHandler instance, ApplicationDataBase dataBase) {
        instance.appDatabase = dataBase;
    }

    public static void injectCacheManager(BaseSubmissionHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectResourceProvider(BaseSubmissionHandler instance, ChannelsViewModel channelsViewModel) {
        instance.channelManager = channelsViewModel;
    }

    public static void injectAnalytics(BaseSubmissionHandler instance, ContentPermissions configurationReader) {
        instance.configurationReader = configurationReader;
    }

    public static void injectMediaUploader(BaseSubmissionHandler instance, FeedActions feedsActionRepository) {
        instance.feedsActionRepository = feedsActionRepository;
    }

    public static void injectPostService(BaseSubmissionHandler instance, ApiJobManagerHandler jobManagerHandler) {
        instance.apiJobManagerHandler = jobManagerHandler;
    }

    public static void injectTaskRunner(BaseSubmissionHandler instance, EventThrottler eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectUserSession(BaseSubmissionHandler instance, SubmissionRequests userSession) {
        instance.submitContentService = userSession;
    }

}
