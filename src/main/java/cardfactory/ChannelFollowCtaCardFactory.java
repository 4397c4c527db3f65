package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;

/**
 * Builds the channel follow call-to-action card. Subtitle, headline and card id are what its tap
 * is tracked under: location, position and tab.
 */
public final class ChannelFollowCtaCardFactory {

    private ChannelFollowCtaCardFactory() {
    }

    public static ChannelCard create(Feed feed, boolean isFollowingChannel, int position, String channel, String element, String currentTab) {
        ChannelCard card = new ChannelCard();
        card.setFeedItem(feed);
        card.position = position;
        card.setIndex(position);
        card.setSubtitle(element);
        card.setHeadline(String.valueOf(position));
        card.setCardId(currentTab);
        card.setLabel(channel);
        card.setFollowing(isFollowingChannel);
        fillFromFeed(card, feed);
        // The count as the follow toggle stores it, in the cached channel that gives the follow state.
        ContentChannel followed = CacheManager.instance.getChannel(feed.getAttributes().getSubjectId());
        if (followed != null) card.setFollowerCount2(followed.getFollowerCount());
        return card;
    }

    /** The channel card's title, text, colour and follower count, from the feed item's attributes. */
    public static void fillFromFeed(ChannelCard card, Feed feed) {
        Attributes attributes = feed.getAttributes();
        card.setTitle(attributes.getTitle());
        card.setCaption(attributes.getTitle());
        card.setBody(attributes.getDescription());
        card.setBackgroundColor(attributes.getIntBorderColor());
        card.setFollowerCount2(attributes.getFollowerCount());
    }
}
