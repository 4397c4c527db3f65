package app.restrictions;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import javax.inject.Inject;

/**
 * Sign-in identity preset by the device's managed configuration (app restrictions "email" and
 * "password"). LoginActivity submits the default step with them when both are set.
 */
public class IdentifierProvider {

    @Inject
    public IdentifierProvider() {
    }

    public String getEmail(Context context) {
        return getRestriction(context, "email");
    }

    public String getPassword(Context context) {
        return getRestriction(context, "password");
    }

    private static String getRestriction(Context context, String key) {
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle restrictions = manager == null ? null : manager.getApplicationRestrictions();
        return restrictions == null ? null : restrictions.getString(key);
    }
}
