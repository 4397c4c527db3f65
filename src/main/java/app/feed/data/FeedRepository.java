package app.feed.data;

import app.feed.binding.ReactionLikeCardDataModel;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;

import io.reactivex.Completable;

import java.util.List;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java. They return either
 * the result or the COROUTINE_SUSPENDED marker, and the value then arrives through the
 * continuation.
 */
public interface FeedRepository extends FeedActions {

    Object fetchAssistantPage(String program,
                              String assistant,
                              String offset,
                              int limit,
                              Continuation<? super FeedResponse> $completion);

    Completable submitAction(String key);

    PagingSource<Integer, Feed> getCardModel(String programId, String assistantId);

    void removeFeed(String feedId);

    Object sendFeedAction(String action, String feedId, Continuation<? super Unit> $completion);

    /**
     * feedKey may be null, and the implementation then looks the feed up by feedId.
     */
    Object fetchFeedById(String feedKey, String feedId, Continuation<? super List<Feed>> $completion);

    Object fetchByFilters(AppConstants.ContentAction filterType, String[] options, Continuation<? super List<Feed>> $completion);

    PagingSource<Integer, Feed> getFeedPager(String programId, String filter);

    Completable performAction(String feedId, String assistantId, AppConstants.ContentActionType type);

    Completable markFeedSeen(String assistantId);

    /**
     * Drops the stored pages of a list key, or with none, every stored feed.
     */
    Completable clearFeeds(String key);

    Object fetchFeedByKey(String feedKey, String feedId, String identifier, Continuation<? super List<Feed>> $completion);

    Single<AssistantDataPagedResponse> loadPage(int page);

    /**
     * One page of pageSize likes of the content, those older than olderThanId (the first page
     * when it is null).
     */
    Object fetchLikes(String contentId, String feedItemId, String olderThanId, int pageSize,
                      Continuation<? super List<ReactionLikeCardDataModel>> $completion);

    /**
     * The names the jobs call: a changed item saved, a like, and the item fresh from the server.
     */
    default Completable updateFeed(Feed feed) {
        return editFeed(feed);
    }

    default Completable updateLikeStatus(String feedId, boolean isLiked, Feed feed) {
        return likeFeed(feedId, isLiked, feed);
    }

    default Single<Feed> getFeed(String feedId) {
        return loadFeed(feedId, false);
    }
}
