/*
 * Builds analytics event properties and sends them through the Segment Analytics client. Callers
 * start from createBuilder, add values with put or putAll, then call track. The EventTracker built
 * from a builder shares that builder's Properties map, and track adds default properties to that
 * map just before sending. Static helpers cover plain events and membership events that carry
 * membership and brand ids. Other helpers return profile-type labels by comparing an id with the
 * signed-in profile.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import text.StringUtils;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import logging.Logger;

import java.util.Map;

public class EventTracker {

    public Context context;
    public Properties properties;

    /**
     * The builder's Properties object is held by reference, not copied, so values put after
     * build() also reach this tracker.
     */
    public EventTracker(Context context, Builder builder) {
        this.context = context;
        this.properties = builder.properties;
    }

    public static Builder createBuilder() {
        return new Builder(WeldaTraApplication.getInstance());
    }

    public static class Builder {
        public Context context;
        public Properties properties;

        public Builder(Context context) {
            this.context = context;
            properties = new Properties();
        }

        /**
         * Null keys, null values and strings that StringUtils.isEmpty rejects are dropped rather
         * than stored, so put("brand_id", null) leaves no brand_id key at all.
         */
        public Builder put(String key, Object what) {
            if (key == null || what == null) {
                return this;
            }

            if (what instanceof String && StringUtils.isEmpty((String) what)) {
                return this;
            }

            properties.putValue(key, what);
            return this;
        }

        public Builder add(String key, Object what) {
            return put(key, what);
        }

        /**
         * Unlike put, this copies every entry, including null or empty values; only a null map is
         * ignored.
         */
        public Builder putAll(Map m) {
            if (m != null) {
                properties.putAll(m);
            }
            return this;
        }

        public EventTracker build() {
            return new EventTracker(context, this);
        }

        public void track(String event) {
            build().track(event);
        }
    }

    /**
     * Compares the id with the stored profile id through StringUtils.isEqual: the signed-in user's
     * own id gives "personal_profile", and any other id gives "public_profile".
     */
    public static String getProfileType(String currentProfileId) {
        String myProfileId = StateManager.getProfileId();

        if (StringUtils.isEqual(myProfileId, currentProfileId)) {
            return "personal_profile";
        }
        return "public_profile";
    }

    public static String getRecentActivityType(String currentProfileId) {
        String myProfileId = StateManager.getProfileId();

        if (StringUtils.isEqual(myProfileId, currentProfileId)) {
            return "personal_profile_recent_activity";
        }
        return "public_profile_recent_activity";
    }

    public static void trackMembershipEvent(String event) {
        WeldaTraApplication.getInstance();
        String membershipId = StateManager.getProgramMembershipId();
        CacheManager cacheManager = CacheManager.instance;
        // With no CacheManager the brand id is null, which put drops, so the event is sent without
        // brand_id.
        String brandId = cacheManager != null ? cacheManager.getProgramCache().getBrandId() : null;
        createBuilder().put("program_membership_id", membershipId)
                .put("brand_id", brandId)
                .track(event);
    }

    public static void trackEvent(String event) {
        createBuilder().build().track(event);
    }

    /**
     * tracking_id, android_sdk_version and internal_version overwrite any value the caller set.
     * program_id and advocate_id are filled in only when absent, so a builder that put program_id
     * "7" keeps 7.
     */
    public final void addDefaultProperties() {
        CacheManager cacheManager = CacheManager.instance;
        if (cacheManager != null) {
            String sessionTrackingId = cacheManager.getSessionCache().sourceUrl;
            if (StringUtils.isNotEmpty(sessionTrackingId)) {
                properties.putValue("tracking_id", sessionTrackingId);
            }
        }

        if (!properties.containsKey("program_id")) {
            properties.putValue("program_id", StateManager.getAppStateProgramId());
        }

        if (!properties.containsKey("advocate_id")) {
            properties.putValue("advocate_id", StateManager.getProfileId());
        }

        properties.putValue("android_sdk_version", Build.VERSION.SDK_INT);
        properties.putValue("internal_version", "5.2.4");
    }

    /**
     * Changes the shared properties before each send. An IllegalArgumentException from the
     * analytics call is logged and not rethrown, so that error does not reach the caller.
     */
    public void track(String event) {
        addDefaultProperties();
        try {
            Analytics.with(context).track(event, properties);
        } catch (IllegalArgumentException ex) {
            Logger.d("Analytics track error: " + ex.getMessage());
        }
    }
}
