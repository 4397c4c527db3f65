/*
 * Wraps the questions carried by a feed item in a card that also holds the given fragment manager,
 * and keeps the feed item on the card.
 */
package cardfactory;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.Questions;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the onboarding form card from the questions that the feed item carries.
 */
public final class OnboardingCardFactory {

    private OnboardingCardFactory() {
    }

    public static OnboardingCard create(Feed feed, FragmentManager fragmentManager) {
        // Missing attributes and missing questions both end as an empty list, so the card never
        // receives null.
        List<Questions> questions = feed.getAttributes() != null ? feed.getAttributes().getQuestions() : null;
        OnboardingCard card = new OnboardingCard(questions != null ? questions : new ArrayList<Questions>(), fragmentManager);
        card.feedItem = feed;
        return card;
    }
}
