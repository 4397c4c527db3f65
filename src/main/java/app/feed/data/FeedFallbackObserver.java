/*
 * A LiveData callback that copies each non-null Feed from one source into a MediatorLiveData. When
 * the source emits null, it detaches that source instead. FeedObserver creates one for the cached
 * feed of the data source.
 */
package app.feed.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedFallbackObserver extends Lambda implements Function1 {
    public final MediatorLiveData result;
    public final LiveData data;

    public FeedFallbackObserver(MediatorLiveData result, LiveData data) {
        super(1);
        this.result = result;
        this.data = data;
    }

    public final void onFeedMissing(Feed feed) {
        Unit published;
        if (feed != null) {
            result.setValue(feed);
            published = Unit.INSTANCE;
        } else {
            published = null;
        }

        // published is null exactly when the feed was null. A null emission therefore unhooks
        // data, and the mediator forwards nothing more from it.
        if (published == null) {
            result.removeSource(data);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.onFeedMissing((Feed) p1);
        return Unit.INSTANCE;
    }
}
