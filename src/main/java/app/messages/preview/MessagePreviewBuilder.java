/*
 * Turns a set of JSON-encoded push payloads into an inbox-style notification preview. The preview
 * shows at most three messages, plus a summary line that counts the rest.
 */
package app.messages.preview;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;

import java.util.Collection;
import java.util.Set;

import app.web.JsonUtil;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import push.PushNotificationData;

public final class MessagePreviewBuilder {

    public static final Companion Companion = new Companion(null);

    public NotificationCompat.Style buildPreview(Set messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // The set is copied to an array and walked in its iteration order, so that order decides
        // which three messages appear. Each element is cast to String.
        Object[] entries = ((Collection) messages).toArray(new Object[0]);
        int totalSize = messages.size();
        int additionalSize = 0;

        for (Object entry : entries) {
            PushNotificationData notificationData =
                    JsonUtil.fromJson((String) entry, PushNotificationData.class);
            // Entries for which JsonUtil.fromJson returns null are skipped and do not count toward
            // the three lines.
            if (notificationData != null) {
                additionalSize++;
                inboxStyle.addLine(notificationData.getMessage());
                if (additionalSize == 3) {
                    break;
                }
            }
        }

        // The overflow count uses the size of the whole set, including entries that failed to
        // parse. For example, 5 entries give three lines and more_string formatted with 2.
        if (totalSize > 3) {
            String additionalTxt = WeldaTraApplication
                    .getInstance()
                    .getBaseContext()
                    .getString(R.string.more_string, totalSize - 3);
            inboxStyle.setSummaryText(additionalTxt);
        }

        return inboxStyle;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
