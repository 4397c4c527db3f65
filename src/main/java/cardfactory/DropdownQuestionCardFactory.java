package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChoiceQuestionCard;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * Builds the single-choice question card. The choices keep the feed's order, so a choice's index
 * is its position in the list.
 */
public final class DropdownQuestionCardFactory {

    private DropdownQuestionCardFactory() {
    }

    public static ChoiceQuestionCard create(Feed feed) {
        ChoiceQuestionCard card = new ChoiceQuestionCard();
        card.setFeedItem(feed);
        card.setTitle(feed.getAttributes().getTitle());
        card.setDescription(feed.getAttributes().getDescription());
        List<String> choices = feed.getAttributes().getChoices();
        if (choices != null) {
            card.setChoices(choices.toArray(new String[0]));
        }
        return card;
    }
}
