package app.feed.mapper;

import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;

import cardfactory.ChannelFollowCtaCardFactory;
import discoverbinding.FollowerCardBinder;

/**
 * Turns a followed channel's feed item into the cards of the profile's following carousel.
 */
public final class FeedMapper {

    private FeedMapper() {
    }

    /**
     * The channel card of this feed item, followed, with location as where its taps are tracked.
     */
    public static List<FollowerCardBinder> mapFeed(Feed feed, String location) {
        FollowerCardBinder card = new FollowerCardBinder();
        card.setFeedItem(feed);
        card.setSubtitle(location);
        card.setFollowing(true);
        ChannelFollowCtaCardFactory.fillFromFeed(card, feed);
        List<FollowerCardBinder> cards = new ArrayList<>();
        cards.add(card);
        return cards;
    }
}
