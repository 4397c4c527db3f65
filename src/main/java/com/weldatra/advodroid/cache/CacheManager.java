/*
 * Groups the injected profile, channel, job, event, assistant, program and feature-flag caches
 * with a session holder and a feed-location cache that it creates itself, and exposes the manager
 * through a static field. Most methods forward to one cache after a null check, falling back to an
 * empty list, an empty string or null. Four caches are registered as Clearable and cleared
 * together by notifyAllCaches. refreshAll clears them and then has the profile and channel caches
 * reload, and the static resetAll first removes all WebView cookies. Static helpers act on the
 * stored instance, so a manager must have been constructed before they are used.
 */
package com.weldatra.advodroid.cache;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import app.assistant.AssistantViewModel;
import app.assistant.ChannelsViewModel;
import app.assistant.Clearable;
import app.assistant.FeatureFlagRepository;
import app.assistant.FeedLocationCache;
import app.assistant.IntentHolder;
import app.assistant.JobTracker;
import app.assistant.ProfileViewModel;
import app.assistant.ProgramState;
import app.assistant.TimestampCache;

import kotlin.collections.CollectionsKt;

import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import profile.model.Profile;
import profile.model.ProfileState;

import app.content.ChannelRole;

@Singleton
public final class CacheManager implements LifecycleObserver {
    /**
     * The profile cache supplies the user id, the four item lists, the current profile state and
     * its live data.
     */
    public final ProfileViewModel primaryCache;
    /**
     * Created here rather than injected; it holds the pending link, source URL, intent extras and
     * the loaded flag.
     */
    public final IntentHolder sessionCache;
    public final ChannelsViewModel channelCache;
    /**
     * Created here as well; clearFeedCache edits its feedIdsByLocation map.
     */
    public final FeedLocationCache viewCache;
    public final JobTracker jobCache;
    public final TimestampCache eventCache;
    public final AssistantViewModel assistantCache;
    public final ProgramState programCache;
    /**
     * Holds exactly four entries, in order: the profile, channel, assistant and feature-flag
     * caches. The session, view, job, event and program caches are not in it, so notifyAllCaches
     * leaves them untouched.
     */
    public final List<Clearable> caches;

    public final FeatureFlagRepository featureFlagCache;

    @Inject
    public CacheManager(ProfileViewModel profileCacheManager,
                        ChannelsViewModel channelCacheManager,
                        JobTracker jobCacheManager,
                        TimestampCache eventCacheManager,
                        AssistantViewModel assistantDataCacheManager,
                        ProgramState programDataCacheManager,
                        FeatureFlagRepository featureFlagCacheManager

    ) {
        this.eventCache = eventCacheManager;

        // Registers this manager as the static instance before its other fields are set; a manager
        // constructed later replaces it.
        INSTANCE.setInstance(this);
        this.caches = new ArrayList<>();

        this.primaryCache = profileCacheManager;
        this.caches.add(this.primaryCache);

        this.sessionCache = new IntentHolder();

        this.channelCache = channelCacheManager;
        this.caches.add(this.channelCache);

        this.viewCache = new FeedLocationCache();
        this.jobCache = jobCacheManager;

        this.assistantCache = assistantDataCacheManager;
        this.caches.add(this.assistantCache);

        this.programCache = programDataCacheManager;

        this.featureFlagCache = featureFlagCacheManager;
        this.caches.add(this.featureFlagCache);

    }

    /**
     * True once setSessionFlag(true) has run.
     */
    public final boolean hasActiveSession() {
      return this.sessionCache != null ? this.sessionCache.isLoaded() : false;
   }

    /**
     * Starts removing all WebView cookies with no completion callback, then runs refreshAll on the
     * static instance, which must already be set.
     */
    public static final void clearCookiesAndCaches() {
        INSTANCE.resetAll();
    }

    public static final void refreshManagerState(CacheManager manager) {
        manager.refreshAll();
    }

    public final IntentHolder getSessionCache() {
        return this.sessionCache;
    }

    /**
     * Falls back to ChannelRole.UNKNOWN's value when there is no profile cache or it has no user
     * id.
     */
    public final String getUserId() {
        String userId = this.primaryCache != null ? this.primaryCache.getUserId() : null;
        if (userId == null) {
            userId = ChannelRole.UNKNOWN.getValue();
        }

        return userId;
    }

    public final FeedLocationCache getViewCache() {
        return this.viewCache;
    }

    /**
     * Clears every registered cache first, then has the profile cache fetch the profile and the
     * channel cache reload if logged in, so the reloads start from emptied caches.
     */
    public final void refreshAll() {
        this.notifyAllCaches();
        this.clearFeed();
        this.clearChannelCache();
    }

    /**
     * False when there is no channel cache or no channel with this id.
     */
    public boolean isFollowingChannel(String id) {
        ContentChannel channel = this.channelCache != null ? this.channelCache.getChannel(id) : null;
        return channel != null ? channel.isFollowingChannel() : false;
    }

    public final boolean isProgramUri(Uri link) {
        return this.programCache.matchesProgramUri(link);
    }

    public final void clearProgram(String id) {
        this.programCache.logOutProgram(id);
    }

    /**
     * Removes nothing itself; it only asks the profile cache to fetch the profile again.
     */
    public final void clearFeed() {
        if (this.primaryCache != null) {
            this.primaryCache.fetchProfile();
        }

    }

    /** Makes this the app's cache manager, its caches set up and observing, as after a sign-in. */
    public final void initialize() {
        // Sets the static instance again, so a manager that another construction had replaced
        // becomes current.
        INSTANCE.setInstance(this);
        clearAll();
    }

    /**
     * Resets or reloads every cache except the job, event and view caches. programCache and
     * assistantCache are called without a null check, so they must be injected non-null.
     */
    public final void clearAll() {
        this.programCache.onReset();
        if (this.channelCache != null) {
            this.channelCache.refresh();
        }

        if (this.primaryCache != null) {
            this.primaryCache.init();
        }

        if (this.sessionCache != null) {
            this.sessionCache.onReset();
        }

        this.assistantCache.refresh();
        if (this.featureFlagCache != null) {
            this.featureFlagCache.reload();
        }

    }

    /**
     * Stores value as the session's pending link; getSessionToken returns this value, not the one
     * setSessionToken stores.
     */
    public final void clearSessionValue(String value) {
        if (this.sessionCache != null) {
            this.sessionCache.setPendingLink(value);
        }

    }

    /**
     * Example: a state whose profile id is p7 gets query p7, and one with no profile or no id gets
     * an empty query. A null state skips tagging but is still passed to updateProfile.
     */
    public final void saveFeedItem(ProfileState feedItem) {
        if (feedItem != null) {
            // Tag the item with its profile id, or an empty one when there is no profile.
            Profile profile = feedItem.getProfile();
            String id = profile != null ? profile.getId() : null;
            if (id == null) {
                id = "";
            }

            feedItem.setQuery(id);
        }

        if (this.primaryCache != null) {
            this.primaryCache.updateProfile(feedItem);
        }

    }

    /**
     * Stores the token as the session's source URL.
     */
    public final void setSessionToken(String token) {
        if (this.sessionCache != null) {
            this.sessionCache.setSourceUrl(token);
        }

    }

    public final void setSessionBundle(Bundle bundle, String action) {
        if (this.sessionCache != null) {
            this.sessionCache.setIntent(bundle, action);
        }

    }

    /**
     * This flag is what hasActiveSession reports.
     */
    public final void setSessionFlag(boolean b) {
        if (this.sessionCache != null) {
            this.sessionCache.setLoaded(b);
        }

    }

    /**
     * Forgets each feed location whose stored feed id is feedId.
     */
    public final void clearFeedCache(String feedId) {
        // Locks the map itself while editing, and removing through values() drops the whole entry.
        // Example: {a=f1, b=f2, c=f1} with feedId f1 leaves {b=f2}.
        synchronized (this.viewCache.feedIdsByLocation) {
            this.viewCache.feedIdsByLocation.values().removeIf(id -> id.equals(feedId));
        }
    }

    public final void clearChannelCache() {
        if (this.channelCache != null) {
            this.channelCache.refreshIfLoggedIn();
        }

    }

    /** The member's profile that the program data loader fetched beside the program data. */
    public final void saveProfileDate(Object profileDate) {
        // Throws ClassCastException if the object is not a ProfileState; otherwise it behaves like
        // saveProfileData.
        saveFeedItem((ProfileState) profileDate);
    }

    /** Caches a profile fetched on its own. */
    public final void saveProfileData(ProfileState profile) {
        saveFeedItem(profile);
    }

    /**
     * Unlike saveFeedItem, passes the state on without setting its query.
     */
    public final void updateProfile(ProfileState responseData) {
        if (this.primaryCache != null) {
            this.primaryCache.updateProfile(responseData);
        }

    }

    public static final void notifyManagerCaches(CacheManager manager) {
        manager.notifyAllCaches();
    }

    /**
     * Calls clear on each of the four registered caches in list order, skipping null entries.
     */
    public final void notifyAllCaches() {
        Iterator iterator = this.caches.iterator();

        while(iterator.hasNext()) {
            Clearable cache = (Clearable)iterator.next();
            if (cache != null) {
                cache.clear();
            }
        }

    }

    /**
     * Unlike clearAll, which calls onReset on the session holder, this calls only clearExtras.
     */
    public final void resetSession() {
        if (this.sessionCache != null) {
            this.sessionCache.clearExtras();
        }

    }

    public final TimestampCache getEventCache() {
        return this.eventCache;
    }

    public final Collection<ContentChannel> getChannels() {
        // When there is no channel cache or it returns null, the Kotlin emptyList result is
        // returned, and that list is read-only.
        Collection channels = this.channelCache != null ? this.channelCache.getChannels() : null;
        if (channels == null) {
            channels = (Collection) CollectionsKt.emptyList();
        }

        return channels;
    }

    public final LiveData<Boolean> getAssistantLiveData() {
        return this.assistantCache.getResultLiveData();
    }

    public final AssistantViewModel getAssistantCache() {
        return this.assistantCache;
    }

    public final Program getProgramByUri(Uri uri) {
        return this.programCache.findProgramByUri(uri);
    }

    public final boolean isProgramCached(String programId) {
        return getProgramById(programId) != null;
    }

    public final Program getProgramById(String id) {
        return this.programCache.findProgramByIdentifier(id);
    }

    public final ContentChannel getChannel(String id) {
        return this.channelCache != null ? this.channelCache.getChannel(id) : null;
    }

    public String getChannelName(String id) {
        ContentChannel channel = this.channelCache != null ? this.channelCache.getChannel(id) : null;
        String val = channel != null ? channel.getName() : null;
        return val != null ? val : "";
    }

    /**
     * Returns the profile cache's create-content config, or a new empty ArrayList, so callers
     * never get null; the three getters below apply the same fallback to other profile-cache
     * lists.
     */
    public final List getFeedItems() {
        List items = this.primaryCache != null ? this.primaryCache.getCreateContentConfig() : null;
        if (items == null) {
            items = (List)(new ArrayList());
        }

        return items;
    }

    public final List getSavedItems() {
        List items = this.primaryCache != null ? this.primaryCache.getEditContentConfig() : null;
        if (items == null) {
            items = (List)(new ArrayList());
        }

        return items;
    }

    public final List getPinnedItems() {
        List items = this.primaryCache != null ? this.primaryCache.getContentSettings() : null;
        if (items == null) {
            items = (List)(new ArrayList());
        }

        return items;
    }

    public final List getCachedItems() {
        List items = this.primaryCache != null ? this.primaryCache.getContributorChannels() : null;
        if (items == null) {
            items = (List)(new ArrayList());
        }

        return items;
    }

    public final String getSessionToken() {
        return this.sessionCache != null ? this.sessionCache.getPendingLink() : null;
    }

    public final FeatureFlagRepository getFeatureFlagCache() {
        return this.featureFlagCache;
    }

    public final JobTracker getJobCache() {
        return this.jobCache;
    }

    public final ProfileState getCurrentFeedItem() {
        return this.primaryCache != null ? this.primaryCache.getProfileData() : null;
    }

    public final LiveData<ProfileState> getFeedLiveData() {
        LiveData liveData = this.primaryCache != null ? this.primaryCache.getProfileLiveData() : null;
        if (liveData == null) {
            // A new MutableLiveData is returned on every call when the profile cache gives no live data.
            liveData = new MutableLiveData();
        }

        return liveData;
    }

    public final ProgramState getProgramCache() {
        return this.programCache;
    }

    /** The selected program's theme colours, as the server sends them (null where it sends none). */
    private com.weldatra.advodroid.model.Theme getTheme() {
        // Reads the selected program on each call, so the colour getters follow selection changes;
        // null when no program is selected or the program has no theme.
        Program program = this.programCache.getSelectedProgram();
        return program != null ? program.getTheme() : null;
    }

    public final String getAccentColor() {
        // getTheme runs twice here and looks up the selected program each time; the getters below
        // do the same.
        return getTheme() != null ? getTheme().getAccentColor() : null;
    }

    public final String getSecondaryAccentColor() {
        return getTheme() != null ? getTheme().getSecondaryAccentColor() : null;
    }

    public final String getPrimaryTextColor() {
        return getTheme() != null ? getTheme().getPrimaryTextColor() : null;
    }

    public final String getSecondaryTextColor() {
        return getTheme() != null ? getTheme().getSecondaryTextColor() : null;
    }

    public final String getTertiaryColor() {
        return getTheme() != null ? getTheme().getTertiaryColor() : null;
    }

    public final Bundle getSessionBundle() {
        return this.sessionCache != null ? this.sessionCache.getExtras() : null;
    }

    /**
     * Returns the manager last registered by a constructor, initialize or setInstance, or null
     * before any exists.
     */
    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * Holds the static helpers on one object; the INSTANCE and Companion fields below refer to the
     * same object.
     */
    public static final class Companion {
        private Companion() {
        }

        public final CacheManager getInstance() {
            return CacheManager.instance;
        }

        public final void setInstance(CacheManager instance) {
            CacheManager.instance = instance;
        }

        public final void resetAll() {
            CookieManager.getInstance().removeAllCookies(null);
            CacheManager.refreshManagerState(this.getInstance());
        }

        /**
         * Clears the stored manager's four registered caches, without the reloads that refreshAll
         * adds.
         */
        public final void refreshInstance() {
            CacheManager.notifyManagerCaches(this.getInstance());
        }
    }

    public static final int LIMIT = 8;
    /**
     * Set by the constructor, initialize and Companion.setInstance; read by the static helpers.
     */
    public static CacheManager instance;
    public static final CacheManager.Companion INSTANCE = new CacheManager.Companion();
    public static final CacheManager.Companion Companion = INSTANCE;


}
