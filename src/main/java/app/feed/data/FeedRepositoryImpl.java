/*
 * Implements the feed repository by routing each call to one injected source. feedsDataSource
 * handles loading, paging, removal and seen state. actionDataSource handles user actions on a feed
 * item, dataSource (the cache repository) handles filter queries, and modelFactory handles cached
 * paging. Rx work is set up on Schedulers.io(); only loadPage delivers on the Android main thread,
 * after mapping the response through a FeedItemBuilder. The methods that take a Continuation pass
 * it on and follow the Kotlin convention of returning either a result or the suspension marker.
 * The static helpers at the end hold the lambda bodies and take the repository as their first
 * argument.
 */
package app.feed.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.feed.binding.ReactionLikeCardDataModel;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.model.Program;

import app.assistant.ProgramState;
import app.assistant.items.FeedItemBuilder;
import feedsource.FeedDataSource;
import data.repository.DataRepository;
import feed.CacheDataSource;
import feed.CacheFeedRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingSource;

public final class FeedRepositoryImpl implements FeedRepository {

    public final FeedDataSource feedsDataSource;
    /**
     * Source of the cached PagingSource returned by getCardModel.
     */
    public final CacheDataSource modelFactory;
    public final DataRepository cardsModelFactory;
    /**
     * The cache repository. It serves fetchByFilters and the summary filter in submitAction, and
     * FeedObserver also reads it through getDataSource to follow cached feeds.
     */
    public final CacheFeedRepository dataSource;
    /**
     * Built here rather than injected. Only loadPage uses it, to turn a FeedResponse into list
     * items.
     */
    public final FeedItemBuilder mapper;
    /**
     * Receives every user action (acknowledge, edit, share, like, bookmark, viewed, translate) as
     * an updateFeedAsync call with a type, an id, a boolean, optional text and an optional Feed.
     */
    public final feed.FeedRepository actionDataSource;
    public final ProgramState programCache;

    /**
     * Each check throws, naming the parameter, before any field is assigned. A null dependency
     * therefore fails construction instead of failing on first use.
     */
    @Inject
    public FeedRepositoryImpl(FeedDataSource feedsDataSource,
                              DataRepository cardsModelFactory,
                              CacheFeedRepository mDataSource,
                              CacheDataSource mFactory,
                              feed.FeedRepository mActionDataSource,
                              ProgramState mProgramDataCacheManager) {
        Intrinsics.checkNotNullParameter(feedsDataSource, "feedsDataSource");
        Intrinsics.checkNotNullParameter(cardsModelFactory, "cardsModelFactory");
        Intrinsics.checkNotNullParameter(mDataSource, "mDataSource");
        Intrinsics.checkNotNullParameter(mFactory, "mFactory");
        Intrinsics.checkNotNullParameter(mActionDataSource, "mActionDataSource");
        Intrinsics.checkNotNullParameter(mProgramDataCacheManager, "mProgramDataCacheManager");
        this.feedsDataSource = feedsDataSource;
        this.cardsModelFactory = cardsModelFactory;
        this.dataSource = mDataSource;
        this.modelFactory = mFactory;
        this.actionDataSource = mActionDataSource;
        this.programCache = mProgramDataCacheManager;
        mapper = new FeedItemBuilder();
    }

    /**
     * Static accessors that let FeedObserver and the anonymous mapper in loadPage reach private
     * state.
     */
    public static final CacheFeedRepository getDataSource(FeedRepositoryImpl repository) {
        return repository.dataSource;
    }

    public static final FeedItemBuilder getMapper(FeedRepositoryImpl repository) {
        return repository.mapper;
    }

    /**
     * Returns a mediator fed by the feed for feedKey from feedsDataSource. FeedObserver forwards
     * its values and, on each emission, also subscribes the cached feed for the same key. Nothing
     * is loaded until the returned LiveData gets an active observer.
     */
    public LiveData<Feed> observeFeed(String feedKey) {
        Intrinsics.checkNotNullParameter(feedKey, "feedKey");
        final MediatorLiveData<Feed> result = new MediatorLiveData<>();
        LiveData<Feed> data = this.feedsDataSource.observeFeed(feedKey);
        LiveData<Feed> observedData = this.feedsDataSource.observeFeed(feedKey);
        Function1<Feed,Unit> loadedObserver = new FeedObserver(result,data,this,feedKey);
        result.addSource(observedData,new FunctionObserver(loadedObserver));
        return result;
    }

    /**
     * Gives an empty list when the program state has no logged-in programs. Otherwise it gives one
     * identifier per program in list order, so two programs yield two identifiers.
     */
    public final List<String> getProgramIdentifiers() {
        List<String> result = new ArrayList<>();
        if (this.programCache.getLoggedInPrograms() != null) {
            List<Program> loggedInPrograms = this.programCache.getLoggedInPrograms();
            Intrinsics.checkNotNull(loggedInPrograms);

            for (Program program : loggedInPrograms) {
                result.add(program.getIdentifier());
            }
        }
        return result;
    }

    /**
     * Fire-and-forget: syncProgramIds runs on an io thread, and a failure is only logged through
     * ErrorLogger. The subscription is not kept, so it cannot be cancelled.
     */
    public void syncProgramsAsync() {
        Completable.fromAction(() -> syncProgramIds(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> noOp(), (e) -> invokeCallback(ErrorLogger.INSTANCE, e));
    }

    @Override
    public Object fetchAssistantPage(String program, String assistant, String offset, int limit, Continuation<? super FeedResponse> $completion) {
        return this.feedsDataSource.fetchAssistantPage(program, assistant, offset, limit, $completion);
    }

    /**
     * The key "SUBMISSION_SUMMARY" is applied as a filter on the cache repository. Any other key
     * is passed as an assistant id and marked seen; Intrinsics.areEqual also accepts null, which
     * takes that second branch. Neither branch runs until the Completable is subscribed.
     */
    @Override
    public Completable submitAction(String key) {
        if (Intrinsics.areEqual("SUBMISSION_SUMMARY", key)) {
            Completable completable = Completable.fromAction(() -> submitSummary(this, key)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
            return completable;
        } else {
            Completable completable = Completable.fromAction(() -> markFeedSeenFromAction(this, key)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
            return completable;
        }
    }

    @Override
    public PagingSource getCardModel(String programId, String assistantId) {
        return this.modelFactory.loadCached(programId, assistantId);
    }

    /**
     * Returns at once. Removal happens later on an io thread, and the caller gets no completion
     * signal.
     */
    @Override
    public void removeFeed(String feedId) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Completable.fromAction(() -> removeFeedTask(this, feedId)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Object sendFeedAction(String action, String feedId, Continuation<? super Unit> $completion) {
        Object processFeedItem = this.actionDataSource.processFeedItem(action, feedId, $completion);
        // A suspended call hands back the marker; otherwise the action has completed
        return processFeedItem == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? processFeedItem : Unit.INSTANCE;
    }

    @Override
    public Object fetchFeedById(String feedKey, String feedId, Continuation<? super List<Feed>> $completion) {
        // A null feedKey, or one that fails the StringUtils.isNotEmpty check, falls back to looking up feedId
        // through fetchFeedByKey. The identifier is always null here.
        return feedKey != null && StringUtils.isNotEmpty(feedKey) ?
                this.feedsDataSource.fetchFeedById(feedKey, null, $completion) :
                this.feedsDataSource.fetchFeedByKey(feedId, null, $completion);
    }

    /**
     * doOnSuccess runs before the subscriber receives the feed. With isTranslated true, the feed's
     * attributes are set to translated and a TRANSLATE action carrying true is sent for its feed
     * item id.
     */
    @Override
    public Single<Feed> loadFeed(String feedId, boolean isTranslated) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Single<Feed> single = this.feedsDataSource.loadFeed(feedId, isTranslated).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).doOnSuccess(feed -> applyTranslation(isTranslated, this, feed));
        Intrinsics.checkNotNullExpressionValue(single, "doOnSuccess(...)");
        return single;
    }

    /**
     * The options are copied into a new array before being handed on. A null options array throws
     * at options.length.
     */
    @Override
    public Object fetchByFilters(AppConstants.ContentAction filterType, String[] options, Continuation<? super List<Feed>> $completion) {
        return this.dataSource.loadByType(filterType, Arrays.copyOf(options, options.length), (Continuation) $completion);
    }

    @Override
    public PagingSource getFeedPager(String programId, String filter) {
        return this.feedsDataSource.getFeedPager(programId, filter);
    }

    /**
     * Acknowledge takes the id from the feed's attributes and sends the whole Feed with false and
     * no text.
     */
    @Override
    public Completable acknowledgeFeed(Feed feed) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        Completable completable = this.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.ACKNOWLEDGE, feed.getAttributes().getFeedItemId(), false, null, feed).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Unlike the other actions, this goes through updateFeedItem. The assistant id may be null,
     * because only feedId and type are checked.
     */
    @Override
    public Completable performAction(String feedId, String assistantId, AppConstants.ContentActionType type) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(type, "type");
        Completable completable = this.actionDataSource.updateFeedItem(feedId, assistantId, type).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Edit takes the id from feed.getFeedItemId() rather than from the attributes, and sends the
     * whole changed Feed.
     */
    @Override
    public Completable editFeed(Feed feed) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        Completable completable = this.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.EDIT, feed.getFeedItemId(), false, null, feed).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Share is the only action that carries text, and it sends no Feed object.
     */
    @Override
    public Completable shareFeed(String feedId, String shareText) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Completable completable = this.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.SHARE, feedId, false, shareText, null).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Deferred: markFeedSeenTask runs on an io thread once subscribed.
     */
    @Override
    public Completable markFeedSeen(String assistantId) {
        Completable completable = Completable.fromAction(() -> markFeedSeenTask(this, assistantId)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Deferred: nothing is cleared until the Completable is subscribed, and then the clearing runs
     * on an io thread.
     */
    @Override
    public Completable clearFeeds(String key) {
        return Completable.fromAction(() -> this.feedsDataSource.clearFeeds(key)).subscribeOn(Schedulers.io());
    }

    /**
     * No schedulers are applied here, so threading is whatever feedsDataSource sets.
     */
    @Override
    public Single<Feed> getFeedSingle(String feedId) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        return this.feedsDataSource.getFeedSingle(feedId);
    }

    /**
     * Sends LIKE with isLiked as the boolean argument.
     */
    @Override
    public Completable likeFeed(String feedId, boolean isLiked, Feed feed) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(feed, "feed");
        Completable completable = this.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.LIKE, feedId, isLiked, null, null).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Sends BOOKMARK with isBookmarked as the boolean argument.
     */
    @Override
    public Completable bookmarkFeed(String feedId, boolean isBookmarked, Feed feed) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(feed, "feed");
        Completable completable = this.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.BOOKMARK, feedId, isBookmarked, null, null).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * The boolean argument is always true for CONTENT_VIEWED.
     */
    @Override
    public Completable recordContentViewed(String feedId) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Completable completable = this.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.CONTENT_VIEWED, feedId, true, null, null).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * StringUtils.isNotEmpty treats null as empty, so a null or empty feedKey looks up feedId
     * through fetchFeedByKey. The identifier is passed through on both paths.
     */
    @Override
    public Object fetchFeedByKey(String feedKey, String feedId, String identifier, Continuation<? super List<Feed>> $completion) {
        return StringUtils.isNotEmpty(feedKey) ?
                this.feedsDataSource.fetchFeedById(feedKey, identifier, $completion) :
                this.feedsDataSource.fetchFeedByKey(feedId, identifier, $completion);
    }

    @Override
    public Single<AssistantDataPagedResponse> loadPage(int page) {
        // observeOn comes before map, so the FeedItemBuilder mapping below runs on the Android
        // main thread.
        Single<FeedResponse> single = this.feedsDataSource.loadPage(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Function1<FeedResponse, AssistantDataPagedResponse> responseMapper = new Function1<FeedResponse, AssistantDataPagedResponse>() {
            @Override
            public final AssistantDataPagedResponse invoke(FeedResponse resourcesResponse) {
                Intrinsics.checkNotNullParameter(resourcesResponse, "resourcesResponse");
                // The page number reaches buildFeedItems. The built items are copied into a new
                // ArrayList and paired with the response's meta.
                return new AssistantDataPagedResponse(new java.util.ArrayList<>(getMapper(FeedRepositoryImpl.this).buildFeedItems(resourcesResponse, page)), resourcesResponse.getMeta());
            }
        };
        // The lambda routes through mapPagedResponse, which rejects a null response and casts the
        // function's result.
        Single<AssistantDataPagedResponse> map = single.map(response -> mapPagedResponse(responseMapper, response));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Object fetchLikes(String contentId, String feedItemId, String olderThanId, int pageSize,
                             Continuation<? super List<ReactionLikeCardDataModel>> $completion) {
        return this.feedsDataSource.fetchLikes(contentId, feedItemId, olderThanId, pageSize, $completion);
    }

    /**
     * Saves whatever getProgramIdentifiers returns, including an empty list when no program is
     * logged in.
     */
    public static void syncProgramIds(FeedRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        List<String> identifiers = repository.getProgramIdentifiers();
        repository.feedsDataSource.saveProgramIds(identifiers);
    }

    /**
     * A null feed is skipped. Otherwise the TRANSLATE update is subscribed without an observer, so
     * the caller does not wait for it or see its errors.
     */
    public static void applyTranslation(boolean translated, FeedRepositoryImpl repository, Feed feed) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        if (feed != null) {
            feed.getAttributes().setTranslated(translated);
            repository.actionDataSource.updateFeedAsync(AppConstants.ContentActionType.TRANSLATE, feed.getAttributes().getFeedItemId(), translated, null, feed).subscribe();
        }
    }

    /**
     * Body for markFeedSeen. It makes the same call as markFeedSeenFromAction, the path that
     * submitAction takes for keys other than the summary.
     */
    public static void markFeedSeenTask(FeedRepositoryImpl repository, String assistantId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.feedsDataSource.markFeedSeen(assistantId);
    }

    public static void removeFeedTask(FeedRepositoryImpl repository, String feedId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(feedId, "$feedId");
        repository.feedsDataSource.removeFeed(feedId);
    }

    public static void markFeedSeenFromAction(FeedRepositoryImpl repository, String assistantId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.feedsDataSource.markFeedSeen(assistantId);
    }

    /**
     * Reached only from submitAction, so key is always "SUBMISSION_SUMMARY" here.
     */
    public static void submitSummary(FeedRepositoryImpl repository, String key) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.dataSource.applyFilter(key);
    }

    /**
     * Completion callback for syncProgramsAsync; success needs no follow-up.
     */
    public static void noOp() {
    }

    /**
     * Error callback for syncProgramsAsync; it hands the throwable to the given function, which
     * there is ErrorLogger.INSTANCE.
     */
    public static void invokeCallback(Function1 function, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(throwable);
    }

    public static AssistantDataPagedResponse mapPagedResponse(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (AssistantDataPagedResponse) function.invoke(obj);
    }
}
