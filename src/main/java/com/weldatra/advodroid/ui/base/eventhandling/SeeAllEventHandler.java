/*
 * Routes "see all" taps for content lists to a content list screen and logs an analytics event
 * first. openSeeAll and openSeeAllForModel both ask the shared throttler whether the short
 * debounce has passed, then map the requested list type to a content action and a list type. They
 * log through logSeeAllEvent, tagged with this handler's location, and then launch through
 * startContentList. openSeeAll reads the profile id from app state, while openSeeAllForModel takes
 * it from the card model.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import app.compose.util.EventThrottler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;

import app.analytics.EventTracker;

import app.feed.shortlist.ShortListCardModel2;

public abstract class SeeAllEventHandler {
    public final CacheManager cacheManager;
    /**
     * Sent as the "location" attribute of every see-all event this handler logs.
     */
    public final String location;
    /**
     * Shared throttler that both open methods consult before doing anything, so quick repeat taps
     * inside the short debounce window do not open several screens.
     */
    public final app.compose.util.EventThrottler eventQueue;

    public SeeAllEventHandler(@NonNull CacheManager mCacheManager, @NonNull EventThrottler mEventQueue, @NonNull String location) {
        cacheManager = mCacheManager;
        eventQueue = mEventQueue;
        this.location = location;
    }

    /**
     * Builds the content list intent with null in its first two slots and an empty string in the
     * fifth, and passes action, profile id and list type through. Action or list type may be null;
     * the bookmark case leaves the list type null.
     */
    public final void startContentList(Context context, AppConstants.ContentAction action, AppConstants.ContentListType contentListType, String profileId) {
        context.startActivity(ContentListActivity.companion.createIntent(context, null, null, action, "", profileId, contentListType));
    }

    public final void openSeeAll(Context context, AppConstants.ContentListType contentListType) {
        // Checked first, so a throttled tap neither logs an event nor navigates.
        if (!eventQueue.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }
        String profileId = StateManager.getProfileId();
        // Default event name; only the bookmark case replaces it.
        String eventName = "ADV:RecentActivity:seeall";
        AppConstants.ContentAction action = null;
        AppConstants.ContentListType contentListType2 = null;
        // Each handled type maps to the same list type. RECENT uses the RECENT action, and the
        // others use SUBMISSION_SUMMARY. Any other type returns without logging or navigating.
        switch (contentListType) {
            case DRAFT:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                contentListType2 = AppConstants.ContentListType.DRAFT;
                break;
            case ARCHIVED:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                contentListType2 = AppConstants.ContentListType.ARCHIVED;
                break;
            case PENDING:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                contentListType2 = AppConstants.ContentListType.PENDING;
                break;
            case RECENT:
                action = AppConstants.ContentAction.RECENT;
                contentListType2 = AppConstants.ContentListType.RECENT;
                break;
            case PUBLISHED:
                contentListType2 = AppConstants.ContentListType.PUBLISHED;
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                break;
            case SCHEDULED:
                contentListType2 = AppConstants.ContentListType.SCHEDULED;
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                break;
            case BOOKMARK:
                // Bookmarks open without a content list type
                action = AppConstants.ContentAction.BOOKMARK;
                eventName = "ADV:Bookmarks:seeall";
                break;
            default:
                return;
        }
        // Logging runs before the launch, so the event is recorded even if starting the activity
        // throws.
        logSeeAllEvent(eventName, profileId);
        startContentList(context, action, contentListType2, profileId);
    }

    /**
     * Uses the same mapping as openSeeAll, but the list type and profile id come from the card
     * model instead of app state.
     */
    public final void openSeeAllForModel(Context context, ShortListCardModel2 model) {
        if (!eventQueue.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }

        AppConstants.ContentAction action = null;
        AppConstants.ContentListType type = null;

        AppConstants.ContentListType modelListType = model.getListType();
        // A card with no list type does nothing; switching on null would otherwise throw a
        // NullPointerException.
        if (modelListType == null) return;
        String eventName = "ADV:RecentActivity:seeall";

        switch (modelListType) {
            case DRAFT:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                type = AppConstants.ContentListType.DRAFT;
                break;
            case ARCHIVED:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                type = AppConstants.ContentListType.ARCHIVED;
                break;
            case PENDING:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                type = AppConstants.ContentListType.PENDING;
                break;
            case RECENT:
                action = AppConstants.ContentAction.RECENT;
                type = AppConstants.ContentListType.RECENT;
                break;
            case PUBLISHED:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                type = AppConstants.ContentListType.PUBLISHED;
                break;
            case SCHEDULED:
                action = AppConstants.ContentAction.SUBMISSION_SUMMARY;
                type = AppConstants.ContentListType.SCHEDULED;
                break;
            case BOOKMARK:
                action = AppConstants.ContentAction.BOOKMARK;
                eventName = "ADV:Bookmarks:seeall";
                break;
            default:
                return;
        }
        logSeeAllEvent(eventName, model.getProfileId());
        startContentList(context, action, type, model.getProfileId());
    }

    /**
     * Builds a tracker event with location and profile_id attributes and sends it under the given
     * name; profileId is passed on unchecked.
     */
    public final void logSeeAllEvent(String name, String profileId) {
        EventTracker.createBuilder().add("location", location).add("profile_id", profileId).track(name);
    }
}
