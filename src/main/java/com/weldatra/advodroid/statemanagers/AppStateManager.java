/*
 * Process-wide singleton that keeps app state in two SharedPreferences files, APPSTATEMANGER and
 * SCBOOTLOADER, each created lazily by a_2.a with MASTER_KEY_ALIAS. Setters write through a new
 * editor and apply(), and getters fall back to defaults such as "", 0, true or null. The bootstrap
 * file holds one JSON string; getBootStrapResponse parses it on every call, and the multitenant
 * flag, validation token and bifrost URL are all read from its MobileApp section. clearAppState
 * empties only the app-state file, keeps the unique id, and asks StateManager to clear state for
 * each cached program.
 */
package com.weldatra.advodroid.statemanagers;

import android.content.SharedPreferences;

import b6.a_2;
import b6.b_2;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.web.JsonUtil;

import xm.m_2;

public final class AppStateManager {
    /**
     * getAppStatePreference passes this same file name as a literal string rather than through
     * this constant.
     */
    private static final String APP_STATE_PREFERENCE = "APPSTATEMANGER";
    private static final String BOOTSTRAPJSON = "bootstrap_json";
    private static final String BOOTSTRAPMAP = "SCBOOTLOADER";
    private static final String DATADOG_TRACKING_CONSENT = "datadog_tracking_consent";
    public static final AppStateManager INSTANCE = new AppStateManager();
    private static final String IS_PROGRAM_LOGGED_INTO = "is_program_logged_into";
    private static final String IS_NOTIFICATION_PERMISSION_REQUEST_PENDING = "is_notification_permission_request_pending";
    public static final int KEY_SIZE = 8;
    /**
     * Set once in the static initializer, which runs after INSTANCE is created; the constructor
     * does nothing, so that order has no effect.
     */
    public static final String MASTER_KEY_ALIAS;
    private static final String PROGRAM_EMAIL_LOOKUP = "program_email_lookup";
    private static final String PROGRAM_ID = "program_id";
    private static final String PROGRAM_ID_SLUG = "program_id_slug";
    private static final String PROGRAM_RESPONSE = "program_response";
    private static final String PROGRAM_LOGGED_INTO = "program_logged_into";
    private static final String PROGRAM_LOOKUP = "program_lookup";
    private static final String SC_NOTIFICATIONS = "sc_notifications";
    private static final String UNIQUE_ID = "unique_id";
    private static final String VERSION = "version";
    /**
     * Both fields are caches filled by the lazy getters below; code that calls those getters sees
     * the first instance created.
     */
    public static SharedPreferences appStatePreference;
    public static SharedPreferences bootstrapPreference;

    private AppStateManager() {
    }

    static {
        // checkNotNullExpressionValue throws if b_2.c returns null, so MASTER_KEY_ALIAS is never
        // null once the class has loaded.
        String masterKeyAlias = b_2.c(b_2.a);
        Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(...)");
        MASTER_KEY_ALIAS = masterKeyAlias;
    }

    /**
     * Each call returns a new editor, so every setter applies its own separate write.
     */
    public final SharedPreferences.Editor getAppStateEditor() {
        SharedPreferences.Editor editor = getAppStatePreference().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        return editor;
    }

    public final SharedPreferences getAppStatePreference() {
        // Opened on first use and cached in a static field, so later calls reuse the same
        // instance. The first call needs WeldaTraApplication.getInstance() to be available.
        if (appStatePreference == null) {
            SharedPreferences preferences = a_2.a("APPSTATEMANGER", MASTER_KEY_ALIAS, WeldaTraApplication.getInstance(), a_2.d_2.AES256_SIV, a_2.e_2.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
            appStatePreference = preferences;
        }
        SharedPreferences sharedPreferences = appStatePreference;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreference");
            sharedPreferences = null;
        }
        return sharedPreferences;
    }

    public static final void setProgramId(String currentProgramId) {
        Intrinsics.checkNotNullParameter(currentProgramId, "currentProgramId");
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getProgramId call right after this sees the new id.
        INSTANCE.getAppStateEditor().putString(PROGRAM_ID, currentProgramId).apply();
    }

    public static final String getProgramId() {
        // Returns "" when no program id has been stored, so callers never receive null.
        String string = INSTANCE.getAppStatePreference().getString(PROGRAM_ID, "");
        return string == null ? "" : string;
    }

    public static final void setProgramIdSlug(String currentProgramIdSlug) {
        Intrinsics.checkNotNullParameter(currentProgramIdSlug, "currentProgramIdSlug");
        INSTANCE.getAppStateEditor().putString(PROGRAM_ID_SLUG, currentProgramIdSlug).apply();
    }

    public static final String getProgramIdSlug() {
        String string = INSTANCE.getAppStatePreference().getString(PROGRAM_ID_SLUG, "");
        return string == null ? "" : string;
    }

    public static final void setVersion(int version) {
        INSTANCE.getAppStateEditor().putInt(VERSION, version).apply();
    }

    public static final int getVersion() {
        // Returns 0 until setVersion has been called.
        return INSTANCE.getAppStatePreference().getInt(VERSION, 0);
    }

    public static final void setDatadogTrackingConsent(String consent) {
        INSTANCE.getAppStateEditor().putString(DATADOG_TRACKING_CONSENT, consent).apply();
    }

    public static final String getDatadogTrackingConsent() {
        return INSTANCE.getAppStatePreference().getString(DATADOG_TRACKING_CONSENT, "");
    }

    /**
     * Returns false when there is no parsed bootstrap response or it has no MobileApp section.
     */
    public static final boolean isMultitenant() {
        BootStrapResponse.MobileApp mobileApp;
        BootStrapResponse bootStrapResponse = INSTANCE.getBootStrapResponse();
        boolean multitenant = false;
        if (bootStrapResponse != null && (mobileApp = bootStrapResponse.getMobileApp()) != null) {
            multitenant = mobileApp.getIsMultitenant();
        }
        return multitenant;
    }

    /**
     * The literal key "first_load" is shared with isFirstLoad, which reads true until this setter
     * stores false.
     */
    public static final void setFirstLoad(boolean isFirst) {
        INSTANCE.getAppStateEditor().putBoolean("first_load", isFirst).apply();
    }

    public static final void setProgramEmailLookup(String emailLookup) {
        INSTANCE.getAppStateEditor().putString(PROGRAM_EMAIL_LOOKUP, emailLookup).apply();
    }

    public static final String getProgramEmailLookup() {
        return INSTANCE.getAppStatePreference().getString(PROGRAM_EMAIL_LOOKUP, "");
    }

    public static final void setProgramLookup(String lookup) {
        INSTANCE.getAppStateEditor().putString(PROGRAM_LOOKUP, lookup).apply();
    }

    // The stored lookup is a comma-separated list
    public static final String[] getProgramLookups() {
        // A stored value of null gives an empty array instead of null; otherwise the result is
        // what m_2.A0 returns for the "," delimiter.
        String lookup = getProgramLookup();
        String[] lookups = lookup != null ? m_2.A0(lookup, new String[]{","}, false, 0, 6, null).toArray(new String[0]) : null;
        if (lookups == null) {
            lookups = new String[0];
        }
        return lookups;
    }

    public static final String getProgramLookup() {
        // The default is null rather than "", so callers can tell a lookup that was never set from
        // an empty one.
        return INSTANCE.getAppStatePreference().getString(PROGRAM_LOOKUP, null);
    }

    public static final void setBootstrapJson(String bootstrapJson) {
        // Writes to the bootstrap file, not the app-state file, so clearAppState leaves this JSON
        // in place.
        INSTANCE.getBootstrapPreference().edit().putString(BOOTSTRAPJSON, bootstrapJson).apply();
    }

    public static final String getBootstrapJson() {
        return INSTANCE.getBootstrapPreference().getString(BOOTSTRAPJSON, null);
    }

    public static final void setScNotifications(Set<String> notifications) {
        INSTANCE.getAppStateEditor().putStringSet(SC_NOTIFICATIONS, notifications).apply();
    }

    public static final Set<String> getScNotifications() {
        // Returns null when no set has been stored.
        return INSTANCE.getAppStatePreference().getStringSet(SC_NOTIFICATIONS, null);
    }

    public static final void setUniqueId(String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        if (!m_2.x(uniqueId)) {
            INSTANCE.getAppStateEditor().putString(UNIQUE_ID, uniqueId).apply();
        }
    }

    /**
     * When nothing usable is stored, a random UUID is generated and saved, so later calls, and
     * clearAppState, get back the same id.
     */
    public static final String getUniqueId() {
        AppStateManager appStateManager = INSTANCE;
        String string = appStateManager.getAppStatePreference().getString(UNIQUE_ID, "");
        if (string == null || m_2.x(string)) {
            string = UUID.randomUUID().toString();
            appStateManager.getAppStateEditor().putString(UNIQUE_ID, string).apply();
        }
        return string;
    }

    public static final String getValidationToken() {
        BootStrapResponse.MobileApp mobileApp;
        BootStrapResponse bootStrapResponse = INSTANCE.getBootStrapResponse();
        // Returns "" when the bootstrap response or its MobileApp section is missing, or the token
        // itself is null.
        String str = (bootStrapResponse == null || (mobileApp = bootStrapResponse.getMobileApp()) == null) ? null : mobileApp.validationToken;
        return str == null ? "" : str;
    }

    public final BootStrapResponse getBootStrapResponse() {
        // The JSON is parsed again on each call with no caching, so a new setBootstrapJson takes
        // effect on the next read.
        return JsonUtil.fromJson(getBootstrapJson(), BootStrapResponse.class);
    }

    public final String getBifrostUrl() {
        BootStrapResponse.MobileApp mobileApp;
        BootStrapResponse bootStrapResponse = getBootStrapResponse();
        String str = (bootStrapResponse == null || (mobileApp = bootStrapResponse.getMobileApp()) == null) ? null : mobileApp.bifrostUrl;
        // Returns "" under the same fallbacks as getValidationToken.
        return str == null ? "" : str;
    }

    public final SharedPreferences getBootstrapPreference() {
        // Same lazy pattern as getAppStatePreference, applied to the bootstrap file.
        if (bootstrapPreference == null) {
            SharedPreferences preferences = a_2.a(BOOTSTRAPMAP, MASTER_KEY_ALIAS, WeldaTraApplication.getInstance(), a_2.d_2.AES256_SIV, a_2.e_2.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
            bootstrapPreference = preferences;
        }
        SharedPreferences sharedPreferences = bootstrapPreference;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bootstrapPreference");
            sharedPreferences = null;
        }
        return sharedPreferences;
    }

    public static final void setProgramLoggedIn(boolean loggedIn) {
        // Stored as the string "true" or "false" instead of a boolean, so it has to be read back
        // with parseBoolean.
        INSTANCE.getAppStateEditor().putString(IS_PROGRAM_LOGGED_INTO, String.valueOf(loggedIn)).apply();
    }

    public static final boolean isProgramLoggedIn() {
        // A missing key uses the default "false", and any stored string other than "true"
        // (ignoring case) also reads as false.
        return Boolean.parseBoolean(INSTANCE.getAppStatePreference().getString(IS_PROGRAM_LOGGED_INTO, "false"));
    }

    public final void setNotificationPermissionRequestPending(boolean pending) {
        getAppStateEditor().putBoolean(IS_NOTIFICATION_PERMISSION_REQUEST_PENDING, pending).apply();
    }

    public final boolean isNotificationPermissionRequestPending() {
        // Defaults to true, so the request counts as pending until
        // setNotificationPermissionRequestPending(false) has been stored.
        return getAppStatePreference().getBoolean(IS_NOTIFICATION_PERMISSION_REQUEST_PENDING, true);
    }

    public static final boolean isFirstLoad() {
        return INSTANCE.getAppStatePreference().getBoolean("first_load", true);
    }

    public final void clearProgramData() {
        // Putting a null string removes the key, so getProgramResponse then gets null and
        // getLoggedIntoPrograms returns an empty list.
        getAppStateEditor().putString(PROGRAM_RESPONSE, null).apply();
        getAppStateEditor().putString(PROGRAM_LOGGED_INTO, null).apply();
    }

    public final void clearAppState() {
        // The cached program list and the unique id must both be read before clear() runs, because
        // clear() drops the stored id and getUniqueId would otherwise create a new one.
        List<Program> programs = CacheManager.Companion.getInstance().getProgramCache().getAllPrograms();
        String uniqueId = getUniqueId();
        // Only the app-state file is cleared; the bootstrap preferences and the program cache are
        // left untouched.
        getAppStateEditor().clear().apply();
        // Keep the unique id across the reset
        setUniqueId(uniqueId);
        // For each cached program, StateManager.clearProgramState is called with its identifier,
        // and a null identifier makes checkNotNullExpressionValue throw partway through the loop.
        if (programs != null && !programs.isEmpty()) {
            int size = programs.size();
            for (int i = 0; i < size; i++) {
                StateManager stateManager = StateManager.INSTANCE;
                String identifier = programs.get(i).getIdentifier();
                Intrinsics.checkNotNullExpressionValue(identifier, "getIdentifier(...)");
                stateManager.clearProgramState(identifier);
            }
        }
    }

    public final List<Program> getLoggedIntoPrograms() {
        String string = getAppStatePreference().getString(PROGRAM_LOGGED_INTO, "");
        // A missing or blank value returns a new empty list, and unparsable JSON falls back to the
        // empty ArrayList passed to fromJsonOrDefault.
        if (string != null && !m_2.x(string)) {
            ArrayList arrayList = (ArrayList) JsonUtil.fromJsonOrDefault(string, new com.google.gson.reflect.TypeToken<ArrayList<Program>>() {}.getType(), new ArrayList());
            return arrayList == null ? new ArrayList() : arrayList;
        }
        return new ArrayList();
    }

    public final void setLoggedIntoPrograms(List<Program> programs) {
        // Stored as a JSON array under program_logged_into, which getLoggedIntoPrograms parses
        // back with the ArrayList<Program> TypeToken.
        getAppStateEditor().putString(PROGRAM_LOGGED_INTO, JsonUtil.toJson(programs)).apply();
    }

    public final ProgramResponse getProgramResponse() {
        // Reads program_response, which clearProgramData removes; when the key is absent, null is
        // what gets passed to JsonUtil.fromJson.
        return JsonUtil.fromJson(getAppStatePreference().getString(PROGRAM_RESPONSE, null), ProgramResponse.class);
    }
}
