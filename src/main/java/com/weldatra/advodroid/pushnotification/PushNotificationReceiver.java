/*
 * Receives push-related broadcasts and either displays a notification or registers the device for
 * push. onReceive checks the intent in order: a non-empty "bundle" extra goes straight to
 * PushNotificationHandler. Otherwise a "message" JSON string is turned into PushNotificationData
 * by showFromMessage through parseNotification. Otherwise a "token" extra leads to registration or
 * unregistration through PushRegistrar. parseNotification reads the "data" object, picks a numeric
 * type from which keys are present, and then lets an explicit notification_type override it.
 */
package com.weldatra.advodroid.pushnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import notifications.NotificationSettings;

import app.compose.util.PushRegistrar;

import text.StringUtils;

import strings.TextChecks;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;

import push.PushNotificationData;
import push.PushNotificationHandler;

import org.greenrobot.eventbus.EventBus;

public final class PushNotificationReceiver extends BroadcastReceiver {
    public final PushNotificationData parseNotification(JsonObject jsonObject) {
        PushNotificationData data = new PushNotificationData();
        data.setType(-1);

        // Requires the payload to contain a "data" object.
        JsonObject notification = jsonObject.getAsJsonObject("data");
        // Types are chosen by key presence, first match wins: sc_url gives 2 and stores the URL,
        // unviewed_highlights_counter gives 3, unviewed_notifications_counter gives 4, and
        // anything else gives 1. For example, a payload with both sc_url and a highlights counter
        // gets type 2.
        if (StringUtils.isNotEmpty(notification.get("sc_url") != null ? notification.get("sc_url").getAsString() : null)) {
            data.setType(2);
            data.setUrl(notification.get("sc_url").getAsString());
        } else if (
                StringUtils.isNotEmpty(
                        notification.get("unviewed_highlights_counter") != null ? notification.get("unviewed_highlights_counter").getAsString() : null
                )) {
            data.setType(3);
        } else {
            if (StringUtils.isNotEmpty(
                    notification.get("unviewed_notifications_counter") != null ? notification.get("unviewed_notifications_counter").getAsString() : null
            )) {
                data.setType(4);
            } else {
                data.setType(1);
            }
        }


        // An explicit notification_type overrides the type chosen above, and an unrecognised value
        // keeps it. The "sc_url" case requires the sc_url field to be present as well. The
        // "unviewed_notifications_counter" case reads an integer counter_value.
        if (StringUtils.isNotEmpty(notification.get("notification_type") != null ? notification.get("notification_type").getAsString() : null)) {

            String str = notification.get("notification_type").getAsString();
            if (str != null) {
                switch (str) {
                    case "sc_url":
                        data.setType(2);
                        data.setUrl(notification.get("sc_url").getAsString());
                        break;
                    case "unviewed_highlights_counter":
                        data.setType(3);

                        break;
                    case "unviewed_notifications_counter":
                        data.setType(4);

                        // Set bottom nav bar item notification number
                        int counter = notification.get("counter_value").getAsInt();
                        EventBus.getDefault().post(
                                new BottomNavCounterUpdateEvent("assistant", counter));
                        break;
                    case "alert":
                        data.setType(1);
                        break;
                }
            }
        }

        // A missing program_id or alert field leaves that value null rather than failing.
        data.setProgramId(notification.get("program_id") != null ? notification.get("program_id").getAsString() : null);
        data.setAlert(notification.get("alert") != null ? notification.get("alert").getAsString() : null);
        return data;
    }

    public final void showFromMessage(Context context, String message) {
        JsonElement jsonElement = (new JsonParser()).parse(message);

        // The message must parse to a JSON object, because getAsJsonObject throws for any other
        // element.
        JsonObject data = jsonElement.getAsJsonObject();

        PushNotificationData pushNotificationData = parseNotification(data);

        (new PushNotificationHandler(context, pushNotificationData)).handle();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The branches are exclusive and ordered: bundle, then message, then token. An intent
        // where none of these is non-empty does nothing.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null && !bundle.isEmpty()) {
            (new PushNotificationHandler(context, bundle)).handle();
        } else {
            String message = intent.getStringExtra("message");
            if (message != null && !TextChecks.isEmpty(message)) {

                showFromMessage(context, message);
            } else {
                String token = intent.getStringExtra("token");
                if (token != null && !TextChecks.isEmpty(token)) {
                    String channelId = intent.getStringExtra("channelId");
                    String userId = intent.getStringExtra("userId");
                    // When both userId and channelId are non-empty, the four-argument registration
                    // runs and returns, skipping the notification-settings checks below.
                    if (userId != null && !TextChecks.isEmpty(userId)) {
                        if (channelId != null && !TextChecks.isEmpty(channelId)) {
                            (new PushRegistrar(context, token, userId, channelId))

                                    .registerDevice();
                            return;
                        }
                    }

                    // Otherwise the device registers only when notifications are enabled and
                    // either the server-registration flag is unset or forceRegistering is true.
                    // When notifications are disabled but the flag is set, it unregisters with an
                    // empty token.
                    boolean forceRegistering = intent.getBooleanExtra("forceRegistering", false);
                    boolean pushEnabled = NotificationSettings.from(context).areNotificationsEnabled();
                    if (pushEnabled) {
                        if (!StateManager.isRegisteredPushNotificationWithServer() || forceRegistering) {

                            (new PushRegistrar(context, token))

                                    .registerDevice();
                        }
                    } else if (StateManager.isRegisteredPushNotificationWithServer()) {

                        (new PushRegistrar(context, ""))

                                .unregisterDevice();
                    }

                }
            }
        }
    }
}
