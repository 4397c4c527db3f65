package restrictions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.restrictions.RestrictionPrefs;

/**
 * The app's managed configuration (set by a device management console): the validation token a
 * program may demand, and the switch that disables the app.
 */
public final class RestrictionsManager {
    public static final RestrictionsManager INSTANCE = new RestrictionsManager();
    public static final RestrictionsManager Companion = INSTANCE;

    public static final String KEY_VALIDATION_TOKEN = "validation_token";
    public static final String KEY_DISABLED = "cp_disabled";

    private RestrictionsManager() {
    }

    public Bundle getRestrictions(Context context) {
        android.content.RestrictionsManager manager =
                (android.content.RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle restrictions = manager == null ? null : manager.getApplicationRestrictions();
        return restrictions == null ? new Bundle() : restrictions;
    }

    /** A program that demands a validation token runs only where the managed configuration holds that token. */
    public boolean isAllowed(Context context, String validationToken) {
        return validationToken != null && validationToken.equals(getRestrictions(context).getString(KEY_VALIDATION_TOKEN));
    }

    /** Takes over the managed switch and closes the app's screens while it is disabled. */
    public void enforce(Activity activity) {
        RestrictionPrefs.INSTANCE.setDisabled(activity, getRestrictions(activity).getBoolean(KEY_DISABLED, false));
        if (RestrictionPrefs.isDisabled(activity)) {
            activity.finishAffinity();
        }
    }
}
