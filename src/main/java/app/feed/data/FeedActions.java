/*
 * RxJava contract for work on a single feed. A feed can be loaded by id, optionally as its
 * translated form, and the acknowledge, edit, share, like, bookmark and content-viewed actions
 * each complete as a Completable.
 */
package app.feed.data;

import com.weldatra.advodroid.api.model.feed.Feed;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FeedActions {

    Single<Feed> loadFeed(String feedId, boolean isTranslated);

    Completable acknowledgeFeed(Feed feed);

    Completable editFeed(Feed feed);

    Completable shareFeed(String feedId, String shareText);

    Single<Feed> getFeedSingle(String feedId);

    Completable likeFeed(String feedId, boolean isLiked, Feed feed);

    Completable bookmarkFeed(String feedId, boolean isBookmarked, Feed feed);

    Completable recordContentViewed(String feedId);
}
