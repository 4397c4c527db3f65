/*
 * Wraps a push payload's message text in a big-text notification style, so the whole text can be
 * shown when the notification expands. The payload must be non-null.
 */
package app.messages.preview;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import push.PushNotificationData;

public final class PayloadMapper {

    public  NotificationCompat.Style toMessage(PushNotificationData payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        NotificationCompat.BigTextStyle message = new NotificationCompat.BigTextStyle();
        message.bigText(payload.getMessage());
        return message;
    }

}
