package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;
import app.compose.util.EventThrottler;
import profile.model.FormField;
import profile.model.Group;
import types.FieldType;

/**
 * Acts on taps in a profile: a phone number is dialled, an e-mail address gets a new mail, a link
 * or a section's navigation action is opened through the deep-link handler. Repeated taps within
 * the short debounce count once. Each act is tracked under the profile's type (own or another
 * member's profile).
 */
public final class UserProfileActionHandler {
    public final Activity activity;
    public final CacheManager cacheManager;
    public final EventThrottler eventQueue;
    public final String profileType;

    public UserProfileActionHandler(Activity activity, CacheManager cacheManager, EventThrottler eventQueue, String profileType) {
        this.activity = activity;
        this.cacheManager = cacheManager;
        this.eventQueue = eventQueue;
        this.profileType = profileType;
    }

    /**
     * The intent that a tap on the field's value starts, or null when the value is not a number,
     * an address or a link.
     */
    public Intent intentForField(FormField field) {
        String value = field.getValue();
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        value = value.trim();
        if (FieldType.TELEPHONE.getValue().equals(field.getType())) {
            return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
        }
        if (FieldType.EMAIL.getValue().equals(field.getType())) {
            return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
        }
        Uri uri = Uri.parse(value);
        if (uri.getScheme() != null && uri.getHost() != null) {
            return DeeplinkHandler.createUntrackedUriIntent(activity, uri);
        }
        return null;
    }

    public void onFieldClicked(FormField field) {
        Intent intent = intentForField(field);
        if (intent != null && eventQueue.shouldFire(EventThrottler.shortDebounce)) {
            track("ADV:Profile:field:tap");
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the navigation URL of the section's action; a section without one does nothing.
     */
    public void onSectionClicked(Group group) {
        Action action = group.getAction();
        String url = action != null && action.navigation != null ? action.navigation.url : null;
        if (url != null && eventQueue.shouldFire(EventThrottler.shortDebounce)) {
            track("ADV:Profile:section:tap");
            activity.startActivity(DeeplinkHandler.createUntrackedUriIntent(activity, Uri.parse(url)));
        }
    }

    public void track(String eventName) {
        TrackingEvent event = new TrackingEvent();
        event.location = profileType;
        event.eventName = eventName;
        Analytics.track(event);
    }
}
