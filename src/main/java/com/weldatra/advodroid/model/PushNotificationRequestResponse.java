/*
 * Carries the list of push-notification devices for Gson, and lets code build a request by adding
 * devices one at a time. Each device's fields are final and set only in its constructor. The Baidu
 * subclass adds a channel id and a push channel to the four shared fields.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The devices registered for push notifications.
 */
public class PushNotificationRequestResponse {
    @SerializedName("push_notification_devices")
    private List<PushNotificationDevice> pushNotificationDevices;

    public List<PushNotificationDevice> getPushNotificationDevices() {
        return pushNotificationDevices;
    }

    /**
     * Creates the list on the first add, so a fresh object, or one parsed without the key, can
     * still take devices instead of failing on a null list.
     */
    public void addPushNotificationDevice(PushNotificationDevice device) {
        if (pushNotificationDevices == null) {
            pushNotificationDevices = new java.util.ArrayList<>();
        }
        pushNotificationDevices.add(device);
    }

    /**
     * Fields are public and final, with their JSON keys given by SerializedName; a device cannot
     * be changed after it is built.
     */
    public static class PushNotificationDevice {
        @SerializedName("app_identifier")
        public final String appIdentifier;
        @SerializedName("token")
        public final String token;
        @SerializedName("platform")
        public final String platform;
        @SerializedName("program_id")
        public final String programId;

        public PushNotificationDevice(String appIdentifier, String token, String platform, String programId) {
            this.appIdentifier = appIdentifier;
            this.token = token;
            this.platform = platform;
            this.programId = programId;
        }
    }

    /**
     * Passes the four shared fields to super and keeps the two Baidu channel fields itself.
     */
    public static class PushNotificationBaiduDevice extends PushNotificationDevice {
        @SerializedName("baidu_channel_id")
        public final String baiduChannelId;
        @SerializedName("push_channel")
        public final String pushChannel;

        public PushNotificationBaiduDevice(String appIdentifier, String token, String platform, String programId,
                                           String baiduChannelId, String pushChannel) {
            // The base constructor must run first, so the shared fields are set before the
            // subclass's own two.
            super(appIdentifier, token, platform, programId);
            this.baiduChannelId = baiduChannelId;
            this.pushChannel = pushChannel;
        }
    }
}
