/*
 * Records which screen a deep link lands on. resolveLocation maps the link target's type and id to
 * a location string. buildParams adds ids that depend on that location, plus the program
 * membership and brand ids, and trackLocation sends both under the source's event name.
 * trackContentRead sends a separate read event using the location already stored on the target.
 */
package analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import app.analytics.EventTracker;

import text.StringUtils;

import deeplink.FeedTarget;

import java.util.HashMap;
import java.util.Map;

/**
 * A class for tracking users arriving to content, handling parameter generation.
 */
public class LocationTracker {

    /**
     * Each source pairs the event name sent on open with the location used for a post link that
     * has an id.
     */
    public enum DeeplinkSource {
        EMAIL("ADV:DeeplinkEmail:open", "email_deeplink"),
        PUSH_NOTIFICATION("ADV:DeeplinkPush:open", "push_deeplink");

        public final String eventName;
        public final String location;

        DeeplinkSource(final String eventName, final String location) {
            this.eventName = eventName;
            this.location  = location;
        }

        /**
         * Builds a new array on each call, in the order EMAIL then PUSH_NOTIFICATION.
         */
        public static DeeplinkSource[] getAll() {
            return new DeeplinkSource[] { EMAIL, PUSH_NOTIFICATION };
        }
    }

    /**
     * Builds a list of extra parameters for eventualy tracking
     *
     * @param location resolved location
     * @param target Contains the target content information
     * @return a map of extra prameters
     */
    public static Map buildParams(final String location, final FeedTarget target) {
        final Map map = new HashMap();
        WeldaTraApplication.getInstance();
        // The channel name is looked up in the cache by id and left out when the cache has none.
        if (StringUtils.equals(location, "channel")) {
            final String channelId = target.getId();
            final String channelName = CacheManager.instance.getChannelName(channelId);
            map.put("content_channel_id", channelId);
            if (channelName != null) {
                map.put("content_channel_name", channelName);
            }
        }
        if (StringUtils.equals(location, "personal_profile")) {
            // resolveLocation picks personal_profile when the target id is empty, so the profile
            // id comes from StateManager instead.
            map.put("profile_id", StateManager.getProfileId());
        } else if (StringUtils.equals(location, "public_profile")) {
            map.put("profile_id", target.getId());
        }
        // Added for every location.
        map.put("program_membership_id", StateManager.getProgramMembershipId());
        map.put("brand_id", CacheManager.instance.getProgramCache().getBrandId());
        return map;
    }

    public static String resolveLocation(final FeedTarget target, final DeeplinkSource source){
        String location;
        switch (target.getType()) {
            case POST:
                // Example: a POST target with id "7" opened from a push gives "push_deeplink";
                // with an empty id it gives "personalized_feed".
                location = StringUtils.isEmpty(target.getId())
                    ? "personalized_feed" : source.location;
                break;
            case PROFILE:
                location = StringUtils.isEmpty(target.getId())
                    ? "personal_profile" : "public_profile";
                break;
            case MENU:
                location = "organization_menu";
                break;
            case ACTIVITIES:
                location = "recent_activity";
                break;
            case EXPLORE:
                // An EXPLORE target with an id becomes "channel"; with an empty id it falls
                // through to default and uses the lower-cased type string.
                if (!StringUtils.isEmpty(target.getId())) {
                    location = "channel";
                    break;
                }
            default:
                location = target.getType().toString().toLowerCase();
                break;
        }
        return location;
    }
    /**
     * Tracks the navigation to the target of an opened deep link.
     *
     * @param target the deep link target
     * @param source where the deep link was opened from, for example push or email
     */
    public static void trackLocation(final FeedTarget target, final DeeplinkSource source) {
        // Resolved once so that the location field and the location-specific params agree.
        final String location = resolveLocation(target, source);
        EventTracker.createBuilder()
            .put("location", location)
            .put("tok", target.getToken())
            .put("content_id", target.getId())
            .putAll(buildParams(location, target))
            .track(source.eventName);
    }

    public static void trackContentRead(final FeedTarget target, final String content_feed_item_id){
        EventTracker.createBuilder()
            .put("location", target.getLocation())
            .put("content_id", target.getId())
            .put("tok", target.getToken())
            .put("feed_item_id", content_feed_item_id)
            .track("ADV:ContentCard:read");

    }
}
