/*
 * Sends a question or onboarding event with the location, program membership id, brand id and a
 * question id that may be null. FeedCardTracker.dispatchEvent routes question and onboarding card
 * views here.
 */
package analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import app.analytics.EventTracker;

public class QuestionDeeplinkTracker {

    public static void trackQuestionDeeplink(final String eventName, final String location) {
        trackDeeplink(null, eventName, location);
    }

    public static void trackDeeplink(final String questionId, final String eventName, final String location) {
        WeldaTraApplication.getInstance();
        final String programMembershipId = StateManager.getProgramMembershipId();
        final CacheManager cacheManager = CacheManager.instance;
        // With no CacheManager instance, the brand id is sent as null rather than failing.
        final String brandId = cacheManager != null ? cacheManager.getProgramCache().getBrandId() : null;
        EventTracker.createBuilder()
            .put("location", location)
            .put("program_membership_id", programMembershipId)
            .put("brand_id", brandId)
            .put("question_id", questionId)
            .track(eventName);
    }
}
