package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCarouselCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CaptionCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.DefaultFeedCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.FeedCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Builds the content cards: plain content, notes, multi-image, video and message cards. Each card
 * holds its feed item, its texts from the feed and where it is shown (location, tab, channel).
 */
public final class ContentCardFactory {

    private ContentCardFactory() {
    }

    public static FeedCard createContentCard(Feed feed, int position, String currentTab, String channel, String element, boolean contentViewedEnabled) {
        return fill(new DefaultFeedCard(), feed, position, channel, element, currentTab, contentViewedEnabled);
    }

    /**
     * A note shows its body as the second caption.
     */
    public static FeedCard createNoteCard(Feed feed, String position, String channel, String element, String currentTab, boolean contentViewedEnabled) {
        CaptionCard card = fill(new CaptionCard(), feed, Integer.parseInt(position), channel, element, currentTab, contentViewedEnabled);
        if (feed.getAttributes() != null) {
            card.setCaption2(feed.getAttributes().getBody());
        }
        return card;
    }

    public static FeedCard createMultiImageCard(Feed feed, String position, String channel, String element, String currentTab, boolean contentViewedEnabled) {
        return fill(new ArticleCarouselCard(), feed, Integer.parseInt(position), channel, element, currentTab, contentViewedEnabled);
    }

    public static FeedCard createVideoCard(Feed feed, String position, String channel, String element, String currentTab, boolean contentViewedEnabled) {
        return fill(new VideoCardModel(), feed, Integer.parseInt(position), channel, element, currentTab, contentViewedEnabled);
    }

    public static FeedCard createMessageCard(Feed feed, String position, String channel, String element, String currentTab, boolean contentViewedEnabled) {
        return fill(new FeedCard(), feed, Integer.parseInt(position), channel, element, currentTab, contentViewedEnabled);
    }

    /**
     * Subtitle and headline are the location and position that a tap is tracked under. The viewed
     * mark shows only when the viewed state is enabled and the item was viewed.
     */
    private static <T extends FeedCard> T fill(T card, Feed feed, int position, String channel, String element, String currentTab, boolean contentViewedEnabled) {
        card.setFeedItem(feed);
        card.position = position;
        card.setIndex(position);
        card.setSubtitle(element);
        card.setHeadline(String.valueOf(position));
        card.setCaption(feed.getTitle());
        card.setCardId(currentTab);
        card.setLabel(channel);
        card.channelId = channel;
        card.setTitle(feed.getTitle());
        Attributes attributes = feed.getAttributes();
        if (attributes != null) {
            card.setBody(attributes.getBody());
            card.setSubtitle2(attributes.getSummary());
            card.setFooter(attributes.getSourceName());
            card.setVisible(contentViewedEnabled && attributes.getIsViewed());
        }
        return card;
    }
}
