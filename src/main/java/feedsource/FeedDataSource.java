package feedsource;

import androidx.lifecycle.LiveData;

import api.client.ApiErrorHandler;
import app.assistant3.TlcStore;
import app.feed.binding.ReactionLikeCardDataModel;
import app.feed.cache.FeedCacheHelper;
import app.feed.data2.FeedRepository;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import com.android.volley.VolleyError;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.paging.PagingSource;

/**
 * The feed's data source: pages come from the server through the remote FeedRepository and are
 * kept in the app database's feed table under their list key (a filter type, or else a channel
 * id) and the current program, where the pager and the observers read them. A first page (no
 * older-than id) replaces the list's earlier rows.
 */
public final class FeedDataSource {
    public final ApplicationDataBase database;
    public final FeedRepository remote;

    public FeedDataSource(ApplicationDataBase database, FeedRepository remote) {
        this.database = database;
        this.remote = remote;
    }

    private TlcStore feeds() {
        return database.getProgramDao();
    }

    public LiveData<Feed> observeFeed(String feedKey) {
        return feeds().observeTlc(feedKey);
    }

    /**
     * The stored pages of a filter type, or with none, of the channel given as query.
     */
    public PagingSource getFeedPager(String filterType, String query) {
        return feeds().queryTlc(filterType != null && !filterType.isEmpty() ? filterType : query, StateManager.getAppStateProgramId());
    }

    public Object fetchFeedById(String filterType, String olderThanId, Continuation<? super List<Feed>> completion) {
        Storing storing = new Storing(filterType, olderThanId, completion);
        return storing.storeAnswer(remote.fetchFeedItems(filterType, null, null, olderThanId, storing));
    }

    public Object fetchFeedByKey(String channelId, String olderThanId, Continuation<? super List<Feed>> completion) {
        Storing storing = new Storing(channelId, olderThanId, completion);
        return storing.storeAnswer(remote.fetchFeedItems(null, null, channelId, olderThanId, storing));
    }

    /**
     * A fetched page is stored before the caller sees it, whether the request answers at once or
     * later.
     */
    private final class Storing implements Continuation<Object> {
        private final String key;
        private final String olderThanId;
        private final Continuation<? super List<Feed>> completion;

        Storing(String key, String olderThanId, Continuation<? super List<Feed>> completion) {
            this.key = key;
            this.olderThanId = olderThanId;
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            Continuation<Object> caller = IntrinsicsKt.intercepted((Continuation<Object>) completion);
            if (result instanceof Result.Failure || result == null) {
                caller.resumeWith(result);
                return;
            }
            Completable.fromAction(() -> store((List<Feed>) result)).subscribeOn(Schedulers.io())
                    .subscribe(() -> caller.resumeWith(result), e -> caller.resumeWith(ResultKt.createFailure(e)));
        }

        /**
         * A page the request returned at once, without suspending, is stored here.
         */
        @SuppressWarnings("unchecked")
        Object storeAnswer(Object answer) {
            if (answer != IntrinsicsKt.getCOROUTINE_SUSPENDED() && answer instanceof List) {
                store((List<Feed>) answer);
            }
            return answer;
        }

        private void store(List<Feed> page) {
            String programId = StateManager.getAppStateProgramId();
            for (Feed feed : page) {
                FeedCacheHelper.processFeed(feed, false, key, null, programId);
            }
            if (olderThanId == null) {
                feeds().deleteTlc(key, programId);
            }
            feeds().insertAll(page);
        }
    }

    /**
     * One feed item from the server, translated or in its own language.
     */
    public Single<Feed> loadFeed(String feedId, boolean isTranslated) {
        return Single.create(emitter -> {
            ApiErrorHandler onError = new ApiErrorHandler() {
                @Override
                public void handleError(VolleyError error) {
                    super.handleError(error);
                    emitter.tryOnError(error);
                }
            };
            if (isTranslated) {
                remote.feedActivityService.getTranslatedFeed(feedId, StateManager.getSessionId(), StateManager.getAppStateProgramId(),
                        response -> emitter.onSuccess(response.getFeedItems().get(0)), onError);
            } else {
                remote.feedActivityService.getFeedItem(feedId, emitter::onSuccess, onError);
            }
        });
    }

    /**
     * The stored feed item with this id; an error when none is stored.
     */
    public Single<Feed> getFeedSingle(String feedId) {
        return Single.fromCallable(() -> feeds().getTlcById(feedId).get(0));
    }

    @SuppressWarnings("unchecked")
    public Single<FeedResponse> loadPage(int page) {
        return remote.fetchResources2(page);
    }

    /**
     * The server's resource page numbered by offset, as loadPage gives it.
     */
    @SuppressWarnings("unchecked")
    public Object fetchAssistantPage(String program, String assistant, String offset, int limit, Continuation<? super FeedResponse> completion) {
        Continuation<Object> caller = IntrinsicsKt.intercepted((Continuation<Object>) completion);
        loadPage(Integer.parseInt(offset)).subscribe(caller::resumeWith, e -> caller.resumeWith(ResultKt.createFailure(e)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * A page of the members who liked this content, older than the given reaction id.
     */
    public Object fetchLikes(String contentId, String feedItemId, String olderThanId, int pageSize,
                             Continuation<? super List<ReactionLikeCardDataModel>> completion) {
        return remote.likeItem(contentId, feedItemId, olderThanId, pageSize, completion);
    }

    /**
     * Keeps the stored feeds of these programs only.
     */
    public void saveProgramIds(List<String> programIds) {
        feeds().insertAll2(programIds);
    }

    /**
     * A seen list drops its stored pages, so the next load fetches it afresh.
     */
    public void markFeedSeen(String key) {
        feeds().deleteTlc(key, StateManager.getAppStateProgramId());
    }

    public void clearFeeds(String key) {
        if (key == null) {
            feeds().clearAll();
        } else {
            markFeedSeen(key);
        }
    }

    public void removeFeed(String feedId) {
        feeds().deleteByKey(feedId);
    }
}
