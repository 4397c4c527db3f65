package cardfactory;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChoiceQuestionCard;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * Builds the single-choice question card. The choices keep the feed's order after the placeholder,
 * so a choice's index is its position in the menu.
 */
public final class DropdownQuestionCardFactory {

    private DropdownQuestionCardFactory() {
    }

    public static ChoiceQuestionCard create(Feed feed) {
        ChoiceQuestionCard card = new ChoiceQuestionCard();
        card.setFeedItem(feed);
        card.setTitle(feed.getAttributes().getTitle());
        card.setDescription(feed.getAttributes().getDescription());
        List<String> choices = new java.util.ArrayList<>(feed.getAttributes().getChoices() != null ? feed.getAttributes().getChoices() : List.of());
        // choices[0] is the placeholder, as DropdownQuestion inserts it: the menu offers the rest.
        choices.add(0, com.weldatra.advodroid.WeldaTraApplication.getInstance().getString(com.page.society.android.R.string.choose_an_option));
        card.setChoices(choices.toArray(new String[0]));
        card.setAnswered(true); // a question asks for an answer, as each BaseQuestion built from a question is required
        return card;
    }
}
