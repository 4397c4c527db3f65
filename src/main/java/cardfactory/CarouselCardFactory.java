/*
 * Copies the feed and the call's arguments onto a new carousel card; the items are left unset when
 * the feed has no attributes.
 */
package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCard;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Builds the channel carousel card. Its items are the feed's content channels, as sent.
 */
public final class CarouselCardFactory {

    private CarouselCardFactory() {
    }

    public static CarouselCard create(Feed feed, int position, String channel, String element, String currentTab) {
        CarouselCard card = new CarouselCard();
        card.setFeedItem(feed);
        card.position = position;
        card.setSubtitle(element);
        // The headline is the position as text, so position 3 gives "3".
        card.setHeadline(String.valueOf(position));
        card.setCaption(channel);
        card.setCardId(currentTab);
        if (feed.getAttributes() != null) {
            card.setItems(feed.getAttributes().getContentChannelInfo());
        }
        return card;
    }
}
