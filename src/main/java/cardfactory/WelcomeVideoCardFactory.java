/*
 * Copies a feed item's title, body and description onto a new welcome video card, with one button
 * and that button's text as its label.
 */
package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * Builds the welcome video card. Its button is the feed's first button.
 */
public final class WelcomeVideoCardFactory {

    private WelcomeVideoCardFactory() {
    }

    public static WelcomeVideoCard create(Feed feed) {
        WelcomeVideoCard card = new WelcomeVideoCard();
        card.setFeedItem(feed);
        Attributes attributes = feed.getAttributes();
        // Without attributes the card holds only its feed item; all texts and the button stay
        // unset.
        if (attributes != null) {
            card.setTitle(attributes.getTitle());
            card.setBody(attributes.getBody());
            card.setSubtitle2(attributes.getDescription());
            List<ApiButtonModel> buttons = attributes.getButtons();
            // A null or empty list leaves button and buttonLabel unset; any buttons after the
            // first are ignored.
            if (buttons != null && !buttons.isEmpty()) {
                card.button = buttons.get(0);
                card.buttonLabel = card.button.getButtonText();
            }
        }
        return card;
    }
}
