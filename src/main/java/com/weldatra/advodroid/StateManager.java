/*
 * Keeps the app's persistent settings in an encrypted SharedPreferences file chosen per program,
 * and exposes typed getters and setters for each key. getPreferences builds the file lazily from
 * the current program slug and rebuilds it whenever the slug changes, so every accessor reads and
 * writes the file of whichever program is active at call time; with no program it uses a shared
 * scratch file. Static and instance accessors all go through the single INSTANCE, and writes use
 * apply, which updates in-memory values at once and persists them in the background. Feed filters
 * and drafts are stored as JSON strings through JsonUtil.
 */
package com.weldatra.advodroid;

import android.content.Context;
import android.content.SharedPreferences;

import collections.CollectionUtils;
import logging.Logger;
import security.EncryptedPrefs;
import security.MasterKeyStore;
import strings.StringChecks;
import app.submit.SubmitDraft;
import app.web.JsonUtil;

import com.google.gson.reflect.TypeToken;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * This class is responsible for managing persistent values
 *
 */
public final class StateManager {
    /**
     * The only instance, since the constructor is private; the static accessors all use this one.
     */
    public static final StateManager INSTANCE = new StateManager();

    /**
     * Cached handle for the file named by currentPrefsName; null until the first getPreferences
     * call.
     */
    public static SharedPreferences preferences;
    public static final String masterKeyAlias;
    static {
        // Key alias obtained once, when the class is loaded, and passed to every encrypted file
        // this class opens.
        String keyAlias = MasterKeyStore.getOrCreate(MasterKeyStore.DEFAULT_SPEC);
        String alias ;
        alias = keyAlias;
        masterKeyAlias = alias;
    }

    /**
     * Name of the file held in preferences; starting at the scratch name still builds the file on
     * the first call, because preferences is null then.
     */
    public static String currentPrefsName = "SCSTATE_SCRATCH";

    private StateManager() {}


    /**
     * Obtains a SharedPreferences instance.
     */
    public SharedPreferences getPreferences() {
        // Rebuilds when the active program changed since the last call or nothing is cached yet:
        // switching the slug from "abc" to "xyz" replaces the SCSTATEabc handle with a new
        // SCSTATExyz one.
        if (!currentPrefsName.contentEquals(getPreferencesName())
                || preferences == null) {
            SharedPreferences sharedPreferences;
            // Keys use the AES256_SIV scheme and values the AES256_GCM scheme, with the
            // application instance as context, so WeldaTraApplication must already be constructed.
            sharedPreferences = EncryptedPrefs.create(
                    getPreferencesName(),
                    masterKeyAlias,
                    WeldaTraApplication.getInstance(),
                    EncryptedPrefs.KeyScheme.AES256_SIV,
                    EncryptedPrefs.ValueScheme.AES256_GCM
            );
            preferences = sharedPreferences;
            currentPrefsName = getPreferencesName();
        }
        return preferences;
    }

    /**
     * A convenience method that returns the SharedPreferenes.Editor on the SharedPreferences instance.
     */
    public SharedPreferences.Editor getEditor() {
        // A fresh editor on the current program's file; changes land only after apply or commit.
        return getPreferences().edit();
    }

    public String getPreferencesName() {
        // A blank slug selects the scratch file; otherwise the slug is appended to the prefix with
        // no separator, so slug "abc" gives "SCSTATEabc".
        if (StringChecks.isBlank(AppStateManager.getProgramIdSlug()))
        {
            return "SCSTATE_SCRATCH";
        }
        return "SCSTATE" + AppStateManager.getProgramIdSlug();
    }

    public synchronized void clearProgramState(String programIdentifier) {
        // Opens both files through the plain getSharedPreferences API under the names
        // getPreferencesName would produce, one for the given program and one for the scratch
        // state, and empties them with apply, so the clearing is written asynchronously.
        SharedPreferences tempsharedPreferences = WeldaTraApplication.getInstance().getSharedPreferences("SCSTATE" + programIdentifier, Context.MODE_PRIVATE);
        SharedPreferences.Editor tempeditor = tempsharedPreferences.edit();
        tempeditor.clear();
        tempeditor.apply();

        SharedPreferences scratchSharedPreferences = WeldaTraApplication.getInstance().getSharedPreferences("SCSTATE_SCRATCH", Context.MODE_PRIVATE);
        SharedPreferences.Editor scratcheditor = scratchSharedPreferences.edit();
        scratcheditor.clear();
        scratcheditor.apply();
    }

    /**
     * Empties the active program's file; an IllegalArgumentException from opening or clearing it
     * is logged and swallowed.
     */
    public synchronized static void clearPreferences() {
        try {
            INSTANCE.getEditor().clear().apply();
        } catch (IllegalArgumentException e) {
            Logger.Companion.log("Clear prefs exception "+e.getMessage());
        }
    }

    /**
     * The key strings below are what is stored on disk; changing a string value, rather than a
     * constant name, leaves existing saved data under the old key.
     */
    public static final String KEY_LAST_PROMPTED_VERSION = "key_last_prompted_version";
    public static final String KEY_DRAFT_ARTICLE_SUBMISSION = "key_draft_article_submission";
    public static final String KEY_INTERACTIONS_COUNT = "key_interactions_count";

    private static final String PREF_ASSISTANT_AVATAR_IMAGE_URL = "assistant_avatar_image_url";
    private static final String PREF_ASSISTANT_COMMAND_PROMPT_LABEL = "assistant_command_prompt_label";

    /**
     * Sets the url to an image to display with assistant widgets.
     *
     * @param assistantAvatarImageUrl the image url
     */
    public static void setAssistantAvatarImageUrl(String assistantAvatarImageUrl) {
        INSTANCE.getEditor().putString(PREF_ASSISTANT_AVATAR_IMAGE_URL, assistantAvatarImageUrl).apply();
    }

    /**
     * Gets the url to an image that displays with assistant widgets.
     *
     * @return the image url
     */
    public static String getAssistantAvatarImageUrl() {
        return INSTANCE.getPreferences().getString(PREF_ASSISTANT_AVATAR_IMAGE_URL, "");
    }

    /**
     * Sets the run command.
     *
     * @param assistantPromptLabel the command prompt label
     */
    public static void setAssistantCommandPromptLabel(String assistantPromptLabel) {
        INSTANCE.getEditor().putString(PREF_ASSISTANT_COMMAND_PROMPT_LABEL, assistantPromptLabel).apply();
    }

    /**
     * Gets the run command.
     *
     * @return the command prompt label
     */
    public static String getAssistantCommandPromptLabel() {
        // Falls back to the run_command string resource when no label has been stored.
        return INSTANCE.getPreferences().getString(PREF_ASSISTANT_COMMAND_PROMPT_LABEL,
                WeldaTraApplication.getInstance().getString(R.string.run_command));
    }

    /**
     * Public so other code can pass it to getBooleanPreference, which yields false when the key is
     * absent.
     */
    public static final String LOG_RECORDING_ENABLED = "log_recording_enabled";
    private static final String PREF_BIOMETRIC_AUTH = "biometric_auth";

    private static final String PREF_DEVICE_TOKEN = "device_token";

    private static final String PREF_FEED_FILTERS = "feed_filters";

    private static final String PREF_HTML_TEXT = "html_text";

    private static final String PREF_PROFILE_ID = "profile_id";

    private static final String PREF_REGISTERED_PUSH_NOTIFICATION = "registered_push_notification_with_server";

    /**
     * Stored under a session guard name but read and written by the MiriFen accessors below.
     */
    private static final String PREF_SESSION_GUARD_ENABLED = "session_guard_enabled";

    private static final String PREF_SESSION_GUARD_REMIND = "session_guard_remind";

    private static final String KEY_SESSION_ID = "session_id";

    private static final String KEY_SESSION_TYPE = "session_type";

    /**
     * The constant name and the stored key differ; the key value is what the private user dialog
     * accessors persist.
     */
    private static final String DONT_SHOW_ADVOCATE_UP = "dont_show_private_user_dialog";

    private static final String PREF_PROGRAM_MEMBERSHIP_ID = "program_membership_id";
    private static final String PREF_PROGRAM_MEMBERSHIP_STATUS = "program_membership_status";

    private static final String PREF_FEEDBACK_TIMESTAMP = "feedback_timestamp";

    private static final String FINGERPRINT_LOCKOUT = "fingerprint_lockout";

    private static final String PROGRAM_TOOLBAR_IS_DARK = "program_toolbar_is_dark";
    private static final String PREF_PROGRAM_TOOLBAR_TITLE_COLOR = "program_toolbar_title_color";

    /**
     * Sets a preference value.
     */
    public static void putBooleanPref(String preference, boolean value) {
        // Generic boolean write on the active file, paired with getBooleanPreference.
        StateManager.INSTANCE.getEditor().putBoolean(preference, value).apply();
    }

    public static boolean getBooleanPreference(String preferenceName){
        return INSTANCE.getPreferences().getBoolean(preferenceName, false);
    }

    public static void setProgramToolbarIsDark(boolean toolbarIsDark) {
        StateManager.INSTANCE.getEditor().putBoolean(PROGRAM_TOOLBAR_IS_DARK, toolbarIsDark).apply();
    }

    public static boolean isProgramToolbarDark() {
        return StateManager.INSTANCE.getPreferences().getBoolean(PROGRAM_TOOLBAR_IS_DARK, false);
    }

    public static void setProgramToolbarTitleColor(int titleColor) {
        StateManager.INSTANCE.getEditor().putInt(PREF_PROGRAM_TOOLBAR_TITLE_COLOR, titleColor).apply();
    }

    public static int getProgramToolbarTitleColor(Context context) {
        // When nothing is stored, the default is the white color resource, resolved through the
        // given context on each call.
        return StateManager.INSTANCE.getPreferences().getInt(PREF_PROGRAM_TOOLBAR_TITLE_COLOR, context.getResources().getColor(R.color.white));
    }


    /**
     * Prefers the cached brand name and falls back to the program name when the brand is blank or
     * longer than 25 characters: a 30-character brand name yields the program name instead.
     */
    public static String getCachedProgramName(){
        CacheManager cacheManager = CacheManager.Companion.getInstance();
        String s = cacheManager.getProgramCache().getBrandName();
        return StringChecks.isBlank(s) || s.length() >25
                ?  CacheManager.Companion.getInstance().getProgramCache().getProgramName() : s;
    }

    public void setFingerprintLockout(boolean locked) {
        getEditor().putBoolean(FINGERPRINT_LOCKOUT, locked).apply();
    }

    public static void setRegisteredPushNotificationWithServer(boolean isRegistered) {
        INSTANCE.getEditor().putBoolean(PREF_REGISTERED_PUSH_NOTIFICATION, isRegistered).apply();
    }

    public static boolean isRegisteredPushNotificationWithServer() {
        return INSTANCE.getPreferences().getBoolean(PREF_REGISTERED_PUSH_NOTIFICATION, false);
    }

    /**
     * Sets the device token.
     */
    public static void setDeviceToken(String deviceToken) {
        INSTANCE.getEditor().putString(PREF_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * Gets the program membership id.
     *
     * @return membershipId
     */
    public static String getProgramMembershipId() {
        // Returns null, not an empty string, when no membership id has been stored.
        return INSTANCE.getPreferences().getString(PREF_PROGRAM_MEMBERSHIP_ID, null);
    }


    /**
     * Gets the program membership status.
     *
     * @return the membership status, "unknown" if none is stored
     */
    public String getProgramMembershipStatus() {
        return getPreferences().getString(PREF_PROGRAM_MEMBERSHIP_STATUS, "unknown");
    }

    /**
     * Sets the program membership id.
     */
    public void setProgramMembershipId(String programMembershipId) {
        getEditor().putString(PREF_PROGRAM_MEMBERSHIP_ID, programMembershipId).apply();
    }

    /**
     * Sets the program membership status.
     */
    public static void setProgramMembershipStatus(String programMembershipStatus) {
        INSTANCE.getEditor().putString(PREF_PROGRAM_MEMBERSHIP_STATUS, programMembershipStatus).apply();
    }

    /**
     * Gets the html text.
     *
     * @return a string containing html text
     */
    public static String getHtmlText() {
        return INSTANCE.getPreferences().getString(PREF_HTML_TEXT, "");
    }

    /**
     * Sets the html text.
     *
     * @param htmlText the html text
     */
    public static void setHtmlText(String htmlText) {
        INSTANCE.getEditor().putString(PREF_HTML_TEXT, htmlText).apply();
    }

    /**
     * Gets the Preferences name for a given program identifier.
     *
     * @return Preferences name for a given program identifier.
     */
    public static String getProgramPreferencesName(String programId) {
        // Same naming rule as getPreferencesName without the blank check, so a blank id gives
        // "SCSTATE" rather than the scratch name.
        return "SCSTATE" + programId;
    }

    /**
     * Gets the profile Id.
     *
     * @return profileId
     */
    public static String getProfileId() {
        String profileId = INSTANCE.getPreferences().getString(PREF_PROFILE_ID, "");
        // A missing value comes back as the empty string.
        return (profileId != null ? profileId : "");
    }

    /**
     * Sets the profile id.
     */
    public void setProfileId(String profileId) {
        getEditor().putString(PREF_PROFILE_ID, profileId).apply();
    }

    /**
     * Gets the feed filters.
     *
     * @return List<FeedFilter>
     */
    public static List<FeedFilter> getFeedFilters(){
        String jsonFilters = StateManager.INSTANCE.getPreferences()
                .getString(PREF_FEED_FILTERS, null);

        List<FeedFilter> filters = null;
        // A missing or blank stored value skips parsing; otherwise Gson reads the JSON array into
        // FeedFilter objects, with the TypeToken supplying the list's element type.
        if (jsonFilters != null && !StringChecks.isBlank(jsonFilters)) {
            Type listType = new TypeToken<List<FeedFilter>>(){}.getType();
            filters = JsonUtil.getGson().fromJson(jsonFilters, listType);
        }

        // Covers both the skipped parse and a stored JSON null, so callers always receive a list.
        if (filters == null) {
            filters = CollectionUtils.emptyList();
        }

        return filters;
    }

    /**
     * Sets the feed filters.
     */
    public static void setFeedFilters(List<FeedFilter> feedFilters) {
        // A null list leaves the stored filters unchanged instead of clearing them.
        if (feedFilters != null) {
            String jsonFilters = JsonUtil.toJson(feedFilters);
            StateManager.INSTANCE.getEditor().putString(PREF_FEED_FILTERS, jsonFilters).apply();
        }
    }

    public static boolean isMiriFenEnabled() {
        return INSTANCE.getPreferences().getBoolean(PREF_SESSION_GUARD_ENABLED, false);
    }

    public static void setMiriFenEnabled(boolean enabled) {
        // Both flags go through one editor, so enabling or disabling the guard also resets the
        // fingerprint lockout in the same apply.
        SharedPreferences.Editor editor = StateManager.INSTANCE.getEditor();
        editor.putBoolean(PREF_SESSION_GUARD_ENABLED, enabled);
        editor.putBoolean(FINGERPRINT_LOCKOUT, false);
        editor.apply();
    }

    public static boolean isMiriFenRemind() {
        // Defaults to true, so on a secure device with the guard disabled and no stored choice,
        // WeldaTraApplication.onResume opens the reminder screen.
        return INSTANCE.getPreferences().getBoolean(PREF_SESSION_GUARD_REMIND, true);
    }

    public void setMiriFenRemind(boolean remind) {
        getEditor().putBoolean(PREF_SESSION_GUARD_REMIND, remind).apply();
    }

    public static boolean isBiometricAuth() {
        return INSTANCE.getPreferences().getBoolean(PREF_BIOMETRIC_AUTH, false);
    }

    public static void setBiometricAuth(boolean auth) {
        INSTANCE.getEditor().putBoolean(PREF_BIOMETRIC_AUTH, auth).apply();
    }

    /**
     * Gets program identifier for current program
     *
     * @return programId
     */
    public static String getAppStateProgramId() {
        // Both program accessors read AppStateManager, not these preferences.
        return AppStateManager.getProgramId();
    }

    public static String getAppStateProgramKey() {
        return AppStateManager.getProgramIdSlug();
    }

    public int getInteractionsCount() {
        return getPreferences().getInt(KEY_INTERACTIONS_COUNT, 0);
    }

    public void setInteractionsCount(int interactionCount) {
        getEditor().putInt(KEY_INTERACTIONS_COUNT, interactionCount).apply();
    }

    /**
     * Read, increment, write on the active file: a stored 4 becomes 5, and a missing value reads
     * as 0 and becomes 1.
     */
    public static void refreshInteractionsCount() {
        StateManager stateManager = StateManager.INSTANCE;

        int interactionCount = stateManager.getInteractionsCount();
        ++interactionCount;
        stateManager.setInteractionsCount(interactionCount);
    }

    public void setLastPromptedVersion(int versionCode) {
        getEditor().putInt(KEY_LAST_PROMPTED_VERSION, versionCode).apply();
    }

    public int getLastPromptedVersion() {
        return getPreferences().getInt(KEY_LAST_PROMPTED_VERSION, 0);
    }

    public static void setSessionId(String sessionId) {
        INSTANCE.getEditor().putString(KEY_SESSION_ID, sessionId).apply();
    }

    public static String getSessionId() {
        String sessionId = INSTANCE.getPreferences().getString(KEY_SESSION_ID, "");
        return (sessionId != null ? sessionId : "");
    }

    public static void setSessionType(String sessionType) {
        INSTANCE.getEditor().putString(KEY_SESSION_TYPE, sessionType).apply();
    }

    public static String getSessionType() {
        return INSTANCE.getPreferences().getString(KEY_SESSION_TYPE, "email");
    }

    // Draft article submission
    public void setDraftArticleSubmission(SubmitDraft submitDraft) {
        String draft = JsonUtil.toJson(submitDraft);
        getEditor().putString(KEY_DRAFT_ARTICLE_SUBMISSION, draft).apply();
    }

    /**
     * An absent draft reads as the empty string; conversion and its fallback are left to
     * JsonUtil.fromJsonOrDefault with a null default.
     */
    public static SubmitDraft getDraftArticleSubmission() {
        String draft = StateManager.INSTANCE.getPreferences()
                .getString(KEY_DRAFT_ARTICLE_SUBMISSION, "");

        return (SubmitDraft) JsonUtil.fromJsonOrDefault(draft, SubmitDraft.class, null);
    }

    public static void removeDraftArticleSubmission() {
        // Removes only the draft key and leaves the rest of the file intact.
        StateManager.INSTANCE.getEditor().remove(KEY_DRAFT_ARTICLE_SUBMISSION).apply();
    }

    public void setContentSettings(String contentSettings) {
        // The key is written inline, and this class has no matching getter.
        getEditor().putString("content_settings", contentSettings).apply();
    }

    public void setDontShowPrivateUserDialog(boolean b) {
        getEditor().putBoolean(DONT_SHOW_ADVOCATE_UP, b).apply();
    }

    public boolean isDontShowPrivateUserDialog() {
        return getPreferences().getBoolean(DONT_SHOW_ADVOCATE_UP, false);
    }

    public void setFeedbackTimestamp(long timestamp) { getEditor().putLong(PREF_FEEDBACK_TIMESTAMP, timestamp).apply(); }

    public long getFeedbackTimestamp() {
        return getPreferences().getLong(PREF_FEEDBACK_TIMESTAMP, 0);
    }

    /**
     * Writes raw JSON under the same key setFeedFilters uses, so the string must parse as a
     * FeedFilter list for getFeedFilters to read it.
     */
    public void setFeedFiltersJson(String feedFiltersJson) {
        getEditor().putString(PREF_FEED_FILTERS, feedFiltersJson).apply();
    }

}
