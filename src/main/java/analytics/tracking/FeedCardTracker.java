/*
 * Turns feed cards and image taps into analytics events. trackCardView reads the card's feed item
 * and builds a TrackingEvent whose name, title and content id depend on the card's class. It then
 * hands the event to dispatchEvent, which records the feed item id per location in the injected
 * cache and routes the event to question, channel or content tracking by its name. The static
 * image methods send their fields straight through EventTracker instead. The cache field is filled
 * when the constructor runs injection, so dispatchEvent relies on an instance built through that
 * constructor.
 */
package analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;

import app.analytics.EventTracker;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class FeedCardTracker {

    /**
     * Set by FeedCardTrackerInjector during construction and read only by dispatchEvent.
     */
    @Inject
    public CacheManager mCacheManager;

    public final CacheManager getCacheManager() {
        return mCacheManager;
    }

    public FeedCardTracker() {
        WeldaTraApplication.getAppComponent().injectSyncHelper(this);
    }

    public static final class Companion {
        /**
         * Unlike trackImageDetailView, this dereferences feed directly, so callers must pass a
         * non-null feed.
         */
        public final void trackMultiImageTap(Feed feed, int index) {
            EventTracker.createBuilder()
                .put("content_id", feed.getId())
                .put("feed_item_id", feed.getFeedItemId())
                .put("position", index)
                .track("ADV:ContentCard:multiimage:tap");
        }

        private Companion() {}
    }

    public static final Companion Companion = new Companion();

    public final void trackCardView(BaseFeedCard model, String location, String title, int position){
        Feed feed = model.getFeedItem();

        // A card without a feed item sends nothing and makes no view-cache update.
        if (feed == null) {
            return;
        }

        String origin = feed.getId();
        String token = feed.getFeedItemId();

        boolean isFeatured = feed.getIsCurrentlyFeatured();

        // Base content-card event; the branches below override the name, title or content id per
        // card kind, and the name chosen here decides the route in dispatchEvent.
        TrackingEvent viewEvent = new TrackingEvent().setFeedItemId(token)
            .setContentId(origin)
            .setLocation(location)
            .setPosition(String.valueOf(position))
            .setEventName("ADV:ContentCard:view")
            .setFeatured(isFeatured)
            .setTitle(title);


        if (model instanceof ChannelCard) {
            // Channel-style cards report their own title instead of the caller's.
            viewEvent.setTitle(model.getTitle());
            viewEvent.setEventName("ADV:ChannelCard:view");
        } else if (model instanceof CarouselCard) {
            viewEvent.setTitle(model.getTitle());
            viewEvent.setEventName("ADV:ChannelCarousel:view");
        }  else if (model instanceof QuestionCard) {
            viewEvent.setEventName("ADV:ContentCard:Question:view");
            // Question events carry the question id in place of the feed content id, and
            // trackDeeplink sends it as question_id.
            viewEvent.setContentId(model.getQuestionId());
        } else if (model instanceof OnboardingCard) {
            viewEvent.setEventName("ADV:ContentCard:Onboard:view");
            viewEvent.setContentId(null); // origin not used
        } else {
            viewEvent.setEventName("ADV:ContentCard:view");
        }

        // isViewed is used only when the event falls through to the content-view route.
        dispatchEvent(Objects.requireNonNull(viewEvent), feed.getAttributes().getIsViewed());
    }

    public static void trackImageDetailView(Feed feed, int index) {
        // A null feed still sends the event, with null ids.
        EventTracker.createBuilder()
            .put("content_id", feed != null ? feed.getId() : null)
            .put("feed_item_id", feed != null ? feed.getFeedItemId() : null)
            .put("position", index)
            .track("ADV:ImageContent:Detail:view");
    }

    // Remembers the viewed item for its location, then sends the event by its kind.
    public final void dispatchEvent(TrackingEvent event, boolean isViewed) {
        // A blank or null location skips the cache write, but the event is still sent.
        if (event.getLocation() != null && !StringsKt.isBlank(event.getLocation())) {
            getCacheManager().getViewCache().setFeedId(event.getLocation(), event.getFeedItemId());
        }
        // Switching on a null String would throw, so an event with no name goes straight to the
        // content-view route.
        if (event.getEventName() != null) {
            switch (event.getEventName()) {
                case "ADV:ContentCard:Question:view":
                case "ADV:ContentCard:Onboard:view":
                    // Only the content id, name and location pass on; feed item id, position and
                    // title are dropped for these kinds.
                    QuestionDeeplinkTracker.trackDeeplink(event.getContentId(), event.getEventName(), event.getLocation());
                    return;
                case "ADV:ChannelCard:view":
                case "ADV:ChannelCarousel:view":
                    Analytics.trackChannelView(event);
                    return;
            }
        }

        Analytics.trackContentView(event, isViewed);
    }
}
