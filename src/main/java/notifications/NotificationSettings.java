/*
 * Wraps NotificationManagerCompat for a Context and answers whether the app may currently post
 * notifications.
 */
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the member lets the app show notifications. */
public final class NotificationSettings {
    public final NotificationManagerCompat manager;

    private NotificationSettings(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public static NotificationSettings from(Context context) {
        return new NotificationSettings(context);
    }

    /**
     * The system setting is read on each call, so a change the member makes in system settings
     * shows at the next call.
     */
    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
