package analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import app.analytics.EventTracker;

public class QuestionDeeplinkTracker {

    /**
     * Sends question_id as null.
     */
    public static void trackQuestionDeeplink(final String eventName, final String location) {
        trackDeeplink(null, eventName, location);
    }

    /**
     * Membership and brand ids are read at call time, and a null questionId is sent as is.
     */
    public static void trackDeeplink(final String questionId, final String eventName, final String location) {
        WeldaTraApplication.getInstance();
        final String programMembershipId = StateManager.getProgramMembershipId();
        final String brandId = CacheManager.instance.getProgramCache().getBrandId();
        EventTracker.createBuilder()
            .add("location", location)
            .add("program_membership_id", programMembershipId)
            .add("brand_id", brandId)
            .add("question_id", questionId)
            .track(eventName);
    }
}
