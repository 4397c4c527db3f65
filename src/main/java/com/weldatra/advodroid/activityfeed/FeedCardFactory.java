/*
 * Turns feed models into card data models for the activity feed. A factory is built with the
 * hosting activity plus tab, channel and location context, and the app component fills its two
 * @Inject fields inside the constructor. createFeedCard reads four display flags and delegates to
 * createCardModel, which picks a per-type card factory by the feed's type string; the flags are
 * then set on the resulting card. Unknown types, and question or cta subtypes that are not
 * handled, yield null, which createFeedCard returns unchanged.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import cardfactory.CarouselCardFactory;
import cardfactory.ChannelFollowCtaCardFactory;
import cardfactory.ContentCardFactory;
import cardfactory.DropdownQuestionCardFactory;
import cardfactory.LinkCarouselCardFactory;
import cardfactory.OnboardingCardFactory;
import cardfactory.TextAnswerQuestionCardFactory;
import cardfactory.WelcomeVideoCardFactory;

import app.assistant.FeatureFlagRepository;
import app.assistant.ProgramState;

import javax.inject.Inject;

/*
Creates card objects from feed models, based on the card type.
 */
public class FeedCardFactory {
    /**
     * Supplies the content-viewed setting that is passed to each content, image, video and message
     * card factory call.
     */
    @Inject
    ProgramState feedUserContext;

    /**
     * Queried again on each createFeedCard call rather than cached in this factory.
     */
    @Inject
    FeatureFlagRepository displayFlags;

    public Activity activity;
    public String currentTab;
    public String channelId;
    public String location;

    public FeedCardFactory(Activity activity, String currentTab, String channelId, String location) {
        // Injection must complete before createFeedCard runs, because that method reads
        // displayFlags first.
        WeldaTraApplication.getAppComponent().injectFeedCardFactory(this);
        this.activity = activity;
        this.currentTab = currentTab;
        this.channelId = channelId;
        this.location = location;
    }

    /**
     * position is the card's index in the feed; the card factories receive it as a string for some
     * card types and as an int for others.
     */
    public BaseFeedCard createFeedCard(Feed feed, int position) {
        boolean flInEnabled = displayFlags.isChannelsToTopicsEnabled();
        boolean isCardViewEnabled = displayFlags.isFeedCardViewsEnabled();
        boolean isTlcExpEnabled = displayFlags.isTlcExperimentEnabled();
        boolean isFoundationThumbEnabled = displayFlags.isNewFoundationThumbIconEnabled();

        // Uses the factory's own context fields, so callers cannot change tab, channel or location
        // for a single card.
        BaseFeedCard card = createCardModel(activity, feed, position, currentTab, channelId, location);
        // Null means the type or subtype was not recognized; such a result is returned without
        // flags.
        if (card != null) {
            card.setFlags(flInEnabled, isCardViewEnabled, isTlcExpEnabled, isFoundationThumbEnabled);
        }
        return card;
    }

    /**
     * Unlike createFeedCard, this sets no flags; the switch compares type strings exactly, so any
     * type not listed leaves card null.
     */
    public final BaseFeedCard createCardModel(Activity activity, Feed feed, int position, String currentTab, String channel, String element) {
        BaseFeedCard card = null;
        switch (feed.getType()) {
            case "content":
                // A content item whose attributes mark it as a note gets a note card; otherwise,
                // including when attributes are null, it gets a generic content card.
                if (feed.getAttributes() != null && feed.getAttributes().getContentType() == SubmissionContentType.NOTE) {
                    card = ContentCardFactory.createNoteCard(feed, String.valueOf(position), channel, element, currentTab, feedUserContext.isContentViewedEnabled());
                } else {
                    card = ContentCardFactory.createContentCard(feed, position, currentTab, channel, element, feedUserContext.isContentViewedEnabled());
                }
                break;

            case "content_image":
                //verify if multi slider cards are there
                if (feed.isMultiImageCard()) {
                    card = ContentCardFactory.createMultiImageCard(feed, String.valueOf(position), channel, element, currentTab, feedUserContext.isContentViewedEnabled());
                } else {
                    card = ContentCardFactory.createContentCard(feed, position, currentTab, channel, element, feedUserContext.isContentViewedEnabled());
                }
                break;

            case "content_video":
                card = ContentCardFactory.createVideoCard(feed, String.valueOf(position), channel, element, currentTab, feedUserContext.isContentViewedEnabled());
                break;
            case "content_message":
                // Same note check as for plain content; non-note messages get a message card.
                if (feed.getAttributes() != null && feed.getAttributes().getContentType() == SubmissionContentType.NOTE) {
                    card = ContentCardFactory.createNoteCard(feed, String.valueOf(position), channel, element, currentTab, feedUserContext.isContentViewedEnabled());
                } else {
                    card = ContentCardFactory.createMessageCard(feed, String.valueOf(position), channel, element, currentTab, feedUserContext.isContentViewedEnabled());
                }
                break;
            case "welcome_video":
                card = WelcomeVideoCardFactory.create(feed);
                break;
            case "onboarding":
                // Stays null unless the activity is a g.a_2, in which case its i0() result goes to
                // the onboarding factory.
                FragmentManager fragmentManager = null;
                if (activity != null && activity instanceof g.a_2) {
                    fragmentManager = ((g.a_2) activity).i0();
                }
                card = OnboardingCardFactory.create(feed, fragmentManager);
                break;
            case "question":
                String questionType = feed.getAttributes().getQuestionType();
                // Only text_answer and dropdown produce question cards; any other question type
                // leaves card null.
                if (questionType.equals("text_answer")) {
                    card = TextAnswerQuestionCardFactory.create(feed);
                } else if (questionType.equals("dropdown")) {
                    card = DropdownQuestionCardFactory.create(feed);
                }
                break;
            case "cta":
                String subtype = feed.getAttributes().getSubType();
                // Only the channel_follow subtype is handled. The local channelId is the CTA's
                // subject and shadows the factory field. Whether the user already follows it is
                // read from the CacheManager singleton at build time.
                if (subtype.equals("channel_follow")) {
                    String channelId = feed.getAttributes().getSubjectId();
                    boolean isFollowingChannel = CacheManager.instance.isFollowingChannel(channelId);
                    card = ChannelFollowCtaCardFactory.create(feed, isFollowingChannel, position, channel, element, currentTab);
                }
                break;
            case "carousel":
                card = CarouselCardFactory.create(feed, position, channel, element, currentTab);
                break;
            case "link_carousel":
                // This factory is reached through its Companion object, unlike the static calls
                // used for the other factories.
                card = LinkCarouselCardFactory.Companion.create(feed, position, channel, element, currentTab);
                break;
        }
        return card;
    }
}
