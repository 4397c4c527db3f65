package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.TextInputCard;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Builds the free-text question card.
 */
public final class TextAnswerQuestionCardFactory {

    private TextAnswerQuestionCardFactory() {
    }

    public static TextInputCard create(Feed feed) {
        TextInputCard card = new TextInputCard();
        card.setFeedItem(feed);
        card.setTitle(feed.getAttributes().getTitle());
        card.setDescription(feed.getAttributes().getDescription());
        card.setAnswered(true); // a question asks for an answer, as each BaseQuestion built from a question is required
        return card;
    }
}
