package app.userprofile;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

import co.f_2;

/**
 * Every check reads the current value from StateManager on each call, so results follow later
 * status or session changes. No value is cached here.
 */
public final class SessionStateChecks {

    public static final SessionStateChecks INSTANCE = new SessionStateChecks();

    private SessionStateChecks() {}

    public static final boolean isActive(Context context) {
        String membershipStatus = StateManager.INSTANCE.getProgramMembershipStatus();
        // Compared with f_2.j against the literal status name.
        return f_2.j(membershipStatus, "active");
    }

    public static final boolean isGuest(Context context) {
        String membershipStatus = StateManager.INSTANCE.getProgramMembershipStatus();
        return f_2.j(membershipStatus, "guest");
    }

    public static final boolean isRegistering(Context context) {
        String membershipStatus = StateManager.INSTANCE.getProgramMembershipStatus();
        return f_2.j(membershipStatus, "registering");
    }

    public static final boolean hasToken(Context context) {
        return f_2.u(StateManager.getSessionId());
    }

}
