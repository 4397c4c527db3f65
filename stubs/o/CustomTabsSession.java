// Stand-in for androidx.browser.customtabs.CustomTabsSession under a shortened package: updateRemoteViews sets the secondary toolbar.
package o;

import android.app.PendingIntent;
import android.widget.RemoteViews;

public class CustomTabsSession extends f_2 {
    public CustomTabsSession(androidx.browser.customtabs.CustomTabsSession session) {
        super(session);
    }

    public boolean updateRemoteViews(RemoteViews remoteViews, int[] clickableIds, PendingIntent pendingIntent) {
        return session.setSecondaryToolbarViews(remoteViews, clickableIds, pendingIntent);
    }
}
