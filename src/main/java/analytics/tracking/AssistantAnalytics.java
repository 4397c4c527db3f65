/*
 * Static helpers that build assistant-tab analytics events with EventTracker's builder, one method
 * per kind of tap, impression or dismissal. The only shared state is the static search type set by
 * setSearchType. trackEvent(String), trackTap and the search result methods attach it to every
 * event they send until it is set again, and the other methods do not send it. Card impressions
 * are gated by the ImpressionTracker the caller passes in. Search results and chips each route
 * their tap and impression through one private builder method that differs only in the event name.
 */
package analytics.tracking;

import android.view.View;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistantredux.ImpressionTracker;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.FeedItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationItemModel;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.ServiceModel;

import java.util.Map;

import app.analytics.EventTracker;
import app.assistant2.AssistantItem;

/**
 * Events of the assistant tab (explore, inbox, notifications, search): taps, impressions and
 * dismissals, sent through EventTracker. Search events carry the type of the open search screen.
 */
public final class AssistantAnalytics {

    /**
     * Process-wide, so the latest setSearchType call applies to every later event that reads it,
     * from any screen; it stays null until first set.
     */
    private static String searchType;

    private AssistantAnalytics() {
    }

    /** Remembered until the next search screen opens. */
    public static void setSearchType(String type) {
        searchType = type;
    }

    /**
     * Sends the event with the remembered search type as its only property.
     */
    public static void trackEvent(String event) {
        EventTracker.createBuilder().put("search_type", searchType).track(event);
    }

    public static void trackEvent(String location, String event) {
        EventTracker.createBuilder().put("location", location).track(event);
    }

    /** The caller's tracking context is sent as is, beside the tapped index. */
    public static void track(int index, Map trackingContext, String event) {
        // The caller's index goes out under the key position.
        EventTracker.createBuilder().put("position", index).putAll(trackingContext).track(event);
    }

    /**
     * position is the caller's index; the button's own tracking context is added after the fixed
     * properties.
     */
    public static void trackTap(ApiButtonModel button, int position, String event) {
        EventTracker.createBuilder()
                .put("button_text", button.getButtonText())
                .put("position", position)
                .put("search_type", searchType)
                .putAll(button.getTrackingContext())
                .track(event);
    }

    /**
     * The position is the option's own selectionIndex rather than an index passed by the caller.
     */
    public static void trackOptionAction(PollOptionModel option) {
        EventTracker.createBuilder().put("analytics_id", option.analyticsId)
                .put("button_text", option.button.getButtonText())
                .put("position", option.selectionIndex)
                .putAll(option.button.getTrackingContext())
                .track("ADV:Assistant:Option:tap");
    }

    public static void trackButtonClick(PollOptionModel option) {
        EventTracker.createBuilder().put("button_text", option.button.getButtonText())
                .putAll(option.button.getTrackingContext())
                .track("ADV:Assistant:Button:click");
    }

    /**
     * card_type is the type's value, or null when the model has no type, so an untyped card does
     * not throw here.
     */
    public static void trackCardAction(AssistantBaseModel model, String event) {
        EventTracker.createBuilder().put("card_type", model.type == null ? null : model.type.getValue())
                .put("label", model.label)
                .track(event);
    }

    public static void trackServiceTap(ServiceModel service, String section) {
        EventTracker.createBuilder().put("service_id", service.serviceId)
                .put("section", section)
                .track("ADV:AssistantExplore:Service:tap");
    }

    /**
     * The content id comes from the wrapped feed, and the location is always the fixed value
     * resources.
     */
    public static void trackResourceTap(FeedItemModel resource) {
        EventTracker.createBuilder().put("content_id", resource.feed.getId())
                .put("location", "resources")
                .track("ADV:AssistantExplore:Resource:tap");
    }

    /**
     * The position comes from the inbox item itself, not from the adapter.
     */
    public static void trackInboxItemTap(AssistantInboxItem item, String event) {
        EventTracker.createBuilder().put("position", item.position).putAll(item.trackingContext).track(event);
    }

    /** The analytics key that the dismissed card carries is the event's name. */
    public static void trackDismiss(String location, String analytics) {
        EventTracker.createBuilder().put("location", location).track(analytics);
    }

    /**
     * The position is passed separately because the notification item does not carry one.
     */
    public static void trackNotificationItemTap(NotificationItemModel item, int position) {
        EventTracker.createBuilder().put("notification_id", item.notificationId)
                .put("position", position)
                .track("ADV:NotificationsHistory:Item:tap");
    }

    /** Each card is reported once per tracker, the first time it is bound to a view. */
    public static void trackCardImpression(AssistantBaseModel model, View view, String location, int position, ImpressionTracker tracker) {
        // A null tracker or view sends nothing; because && stops early, shouldTrack is asked only
        // when both are present, and then it alone decides.
        if (tracker != null && view != null && tracker.shouldTrack(model)) {
            EventTracker.createBuilder().put("location", location)
                    .put("position", position)
                    .put("card_type", model.type == null ? null : model.type.getValue())
                    .put("label", model.label)
                    .track("ADV:AssistantCard:impression");
        }
    }

    public static void trackResultImpression(AssistantItem item, String query, int position) {
        trackResult(item, query, position, "ADV:AssistantSearch:Result:impression");
    }

    public static void trackResultClick(AssistantItem item, String query, int position) {
        trackResult(item, query, position, "ADV:AssistantSearch:Result:tap");
    }

    /**
     * result_type is the name of the item's type, so item.type must not be null; result_id is null
     * for an item without a result.
     */
    private static void trackResult(AssistantItem item, String query, int position, String event) {
        EventTracker.createBuilder().put("query", query)
                .put("position", position)
                .put("result_type", item.type.name())
                .put("result_id", item.result == null ? null : item.result.id)
                .put("search_type", searchType)
                .track(event);
    }

    public static void trackChipImpression(ApiButtonModel chip, String source) {
        trackChip(chip, source, "ADV:Search:Chip:impression");
    }

    public static void trackChipClick(ApiButtonModel chip, String source) {
        trackChip(chip, source, "ADV:Search:Chip:tap");
    }

    /**
     * The chip's fixed properties come first, followed by its tracking context.
     */
    private static void trackChip(ApiButtonModel chip, String source, String event) {
        EventTracker.createBuilder().put("source", source)
                .put("button_text", chip.getButtonText())
                .putAll(chip.getTrackingContext())
                .track(event);
    }
}
