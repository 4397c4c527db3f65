/*
 * The callback that FeedRepositoryImpl.observeFeed attaches to the feed LiveData. It forwards each
 * non-null Feed into the mediator, and on null it removes the data source it was given. After
 * either case it adds the cache repository's feed for the same key as a further source, watched by
 * a FeedFallbackObserver.
 */
package app.feed.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedObserver extends Lambda implements Function1 {
    public final MediatorLiveData result;
    public final LiveData data;
    public final FeedRepositoryImpl repository;
    public final String feedKey;

    public FeedObserver(MediatorLiveData result, LiveData data,
                 FeedRepositoryImpl repository, String feedKey) {
        super(1);
        this.result = result;
        this.data = data;
        this.repository = repository;
        this.feedKey = feedKey;
    }

    public final void onFeedLoaded(Feed feed) {
        Unit published;
        if (feed != null) {
            result.setValue(feed);
            published = Unit.INSTANCE;
        } else {
            published = null;
        }

        if (published == null) {
            result.removeSource(data);
        }

        // Also follow the feed kept by the data source
        LiveData cachedData = FeedRepositoryImpl.getDataSource(repository).observeFeed(feedKey);
        Function1 loadedObserver = new FeedFallbackObserver(result,cachedData);
        result.addSource(cachedData,new FunctionObserver(loadedObserver));
    }

    @Override
    public Object invoke(Object p1) {
        this.onFeedLoaded((Feed) p1);
        return Unit.INSTANCE;
    }
}
