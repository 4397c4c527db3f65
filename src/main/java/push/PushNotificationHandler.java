package push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.JsonObject;
import com.page.society.android.R;
import com.weldatra.advodroid.pushnotification.PushNotificationReceiver;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.util.HashSet;
import java.util.Set;

import app.messages.preview.MessagePreviewBuilder;
import app.messages.preview.PayloadMapper;
import app.web.JsonUtil;
import text.StringUtils;

/**
 * Shows a push message as a notification on channel 1982. A link opens in the deep-link handler,
 * anything else opens the app. Messages pile up in the app state until the launcher clears them;
 * with several, the notification previews them together. Counter updates show nothing.
 */
public class PushNotificationHandler {
    public static final String CHANNEL_ID = "1982";
    public static final int NOTIFICATION_ID = 1982;

    public final Context context;
    public final PushNotificationData data;

    public PushNotificationHandler(Context context, PushNotificationData data) {
        this.context = context;
        this.data = data;
    }

    /** Reads a message from the push payload's keys, as a message's "data" object is read (counters included). */
    public PushNotificationHandler(Context context, Bundle bundle) {
        this(context, fromBundle(bundle));
    }

    public static PushNotificationData fromBundle(Bundle bundle) {
        JsonObject data = new JsonObject();
        for (String key : bundle.keySet()) {
            if (bundle.get(key) != null) data.addProperty(key, String.valueOf(bundle.get(key)));
        }
        JsonObject message = new JsonObject();
        message.add("data", data);
        return new PushNotificationReceiver().parseNotification(message);
    }

    public void handle() {
        if (data.getType() != 1 && data.getType() != 2) {
            return;
        }
        if (StringUtils.isEmpty(data.getMessage())) {
            return;
        }
        Set<String> stored = AppStateManager.getScNotifications();
        Set<String> messages = stored == null ? new HashSet<>() : new HashSet<>(stored);
        messages.add(JsonUtil.toJson(data));
        AppStateManager.setScNotifications(messages);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.splash_screen_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(data.getMessage())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, openIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setStyle((messages.size() > 1
                        ? new MessagePreviewBuilder().buildPreview(messages)
                        : new PayloadMapper().toMessage(data)));
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    /** The link for a link message, else the app's launch screen. */
    public Intent openIntent() {
        Intent intent;
        if (StringUtils.isNotEmpty(data.getUrl())) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())).setPackage(context.getPackageName());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
            }
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
