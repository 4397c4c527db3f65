/*
 * Answers session questions from StateManager. Three checks compare the stored program membership
 * status with a fixed status name, and one checks that a session id is present.
 */
package app.userprofile;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

import org.apache.commons.lang3.StringUtils;

public final class SessionStateChecks {

    public static final SessionStateChecks INSTANCE = new SessionStateChecks();

    private SessionStateChecks() {}

    public static final boolean isActive(Context context) {
        String membershipStatus = StateManager.INSTANCE.getProgramMembershipStatus();
        // Compared with StringUtils.equals against the literal status name.
        return StringUtils.equals(membershipStatus, "active");
    }

    public static final boolean isGuest(Context context) {
        String membershipStatus = StateManager.INSTANCE.getProgramMembershipStatus();
        // A null status gives false, because StringUtils.equals treats null as unequal to a
        // non-null literal.
        return StringUtils.equals(membershipStatus, "guest");
    }

    public static final boolean isRegistering(Context context) {
        String membershipStatus = StateManager.INSTANCE.getProgramMembershipStatus();
        return StringUtils.equals(membershipStatus, "registering");
    }

    public static final boolean hasToken(Context context) {
        // True only when the session id is neither null nor empty.
        return StringUtils.isNotEmpty(StateManager.getSessionId());
    }

}
