/*
 * The screen calls onActivityStart, onActivityResume and onActivityStop in lifecycle order. Start
 * registers one receiver that re-applies the configuration on change broadcasts, resume applies it
 * directly, and stop unregisters. The single receiver field holds at most one registration at a
 * time.
 */
package restrictions;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import javax.inject.Inject;

/**
 * Applies the managed configuration to a started screen: on resume, and whenever the
 * configuration changes while the screen is started.
 */
public class RestrictionHandler {
    public BroadcastReceiver receiver;

    @Inject
    public RestrictionHandler() {
    }

    public void onActivityStart(final Activity activity) {
        // Skips registering again if a start comes twice without a stop in between.
        if (receiver == null) {
            // The receiver keeps the activity passed to this start and enforces on that one.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    RestrictionsManager.INSTANCE.enforce(activity);
                }
            };
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        }
    }

    public void onActivityResume(Activity activity) {
        RestrictionsManager.INSTANCE.enforce(activity);
    }

    public void onActivityStop(Activity activity) {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            // Nulled so the next start registers afresh and a second stop does not unregister
            // twice, which would throw an IllegalArgumentException.
            receiver = null;
        }
    }
}
