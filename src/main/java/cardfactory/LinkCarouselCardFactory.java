/*
 * Turns a feed item into a carousel card through the single Companion instance, since the outer
 * class cannot be instantiated. create first builds the carousel's data model from the item's
 * attributes, then constructs the card around that model, which may be null, and stamps it with
 * the position, location, channel and tab it is shown under.
 */
package cardfactory;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.common.LinkCarouselCard;
import com.weldatra.advodroid.ui.common.SctlcDataModel;
import com.weldatra.advodroid.ui.common.SctlcItemDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the link carousel card: one link item per button of the feed item, and the feed's action
 * as the carousel's button action. A feed item without attributes gets no data model.
 */
public final class LinkCarouselCardFactory {
    public static final Companion Companion = new Companion();

    private LinkCarouselCardFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final LinkCarouselCard create(Feed feed, int position, String channel, String element, String currentTab) {
            SctlcDataModel dataModel = null;
            Attributes attributes = feed.getAttributes();
            if (attributes != null) {
                List<SctlcItemDataModel> items = new ArrayList<>();
                // A null button list is treated as empty, so the model still exists, with no
                // items.
                if (attributes.getButtons() != null) {
                    for (ApiButtonModel button : attributes.getButtons()) {
                        // Each item keeps the button itself beside its text, attribution and image
                        // URL, in the feed's order.
                        items.add(new SctlcItemDataModel(button.getButtonText(), button.getAttribution(), button.getButtonImageUrl(), button, null, false));
                    }
                }
                dataModel = new SctlcDataModel(null, items, R.layout.assistant_tlc_item, attributes.getAction());
            }
            LinkCarouselCard card = new LinkCarouselCard(dataModel, feed);
            card.position = position;
            card.setSubtitle(element);
            card.setHeadline(String.valueOf(position));
            card.setCaption(channel);
            card.channelId = channel;
            card.setCardId(currentTab);
            return card;
        }
    }
}
