package app.feed.cache;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares feed items for the feed cache: the filter, program and channel they are stored under,
 * the key made of those, and the like and viewed state kept on a cached copy.
 */
public final class FeedCacheHelper {
    public static final FeedCacheHelper INSTANCE = new FeedCacheHelper();

    private FeedCacheHelper() {
    }

    /** The cache key: the item id, joined by "_" to the filter type when there is one. */
    public static String keyOf(Feed feed) {
        String itemId = feed.getFeedItemId() != null ? feed.getFeedItemId() : feed.getId();
        return feed.getFilterType() == null ? itemId : String.format("%s_%s", itemId, feed.getFilterType());
    }

    /** Stores feed under filterType (null for no filter) and returns it. */
    public static Feed applyFilterType(Feed feed, String filterType) {
        feed.setFilterType(filterType);
        feed.setPrimaryKey(keyOf(feed));
        return feed;
    }

    /** Fills the keys that feed is cached under and returns it. */
    public static Feed processFeed(Feed feed, boolean cachedFeed, String filterType, String contentChannel, String programId) {
        feed.setCachedFeed(cachedFeed);
        feed.setContentChanel(contentChannel);
        feed.setProgramId(programId);
        return applyFilterType(feed, filterType);
    }

    /**
     * The item as kept apart from any filter, or null when it has no attributes to change.
     */
    public static Feed normalizeFeed(Feed feed) {
        if (feed == null || feed.getAttributes() == null) {
            return null;
        }
        feed.initializeFeedItem();
        return applyFilterType(feed, null);
    }

    public static int getLikesCount(Feed feed) {
        ReactionCounts counts = feed.getAttributes() != null ? feed.getAttributes().getReactionCounts() : null;
        return counts != null ? counts.getLikes() : 0;
    }

    /** Sets the liked state; the like count moves by one when the state changes, never below 0. */
    public static void updateLiked(Feed feed, boolean liked) {
        Attributes attributes = feed.getAttributes();
        if (attributes == null) {
            attributes = new Attributes();
            feed.setAttributes(attributes);
        }
        if (attributes.getIsLiked() == liked) {
            return;
        }
        attributes.setIsLiked(liked);
        ReactionCounts counts = attributes.getReactionCounts();
        if (counts == null) {
            counts = new ReactionCounts();
            attributes.setReactionCounts(counts);
        }
        counts.setLikes(Math.max(0, counts.getLikes() + (liked ? 1 : -1)));
    }

    public static Feed updateFeedItemAsViewed(Feed feed) {
        feed.initializeFeedItem();
        feed.getAttributes().setIsViewed(true);
        return feed;
    }

    /** The page's items, each feed item stored under type; other items are kept as they are. */
    public static List<Object> withPageInfo(List<?> page, String type) {
        List<Object> result = new ArrayList<>();
        if (page == null) {
            return result;
        }
        for (Object item : page) {
            result.add(item instanceof Feed ? applyFilterType((Feed) item, type) : item);
        }
        return result;
    }
}
