package app.feed.mapper;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;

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
        Attributes attributes = feed.getAttributes();
        card.setTitle(attributes.getTitle());
        card.setCaption(attributes.getTitle());
        card.setBody(attributes.getDescription());
        card.setBackgroundColor(attributes.getIntBorderColor());
        card.setFollowerCount2(attributes.getFollowerCount());
        List<FollowerCardBinder> cards = new ArrayList<>();
        cards.add(card);
        return cards;
    }
}
