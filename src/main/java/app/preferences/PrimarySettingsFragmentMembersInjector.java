/*
 * Static setters that generated code uses to write each injected dependency straight into the
 * fragment's public fields; they do no null checks, so the fragment's getters are what report a
 * missing value.
 */
package app.preferences;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

import app.assistant.ProgramState;

public abstract class PrimarySettingsFragmentMembersInjector implements MembersInjector {

    public static void injectJobManager(PrimarySettingsFragment instance, ApiJobManagerHandler jobManager) {
        instance.mApiJobManagerHandler = jobManager;
    }

    public static void injectCacheManager(PrimarySettingsFragment instance, CacheManager cacheManager) {
        instance.mCacheManager = cacheManager;
    }

    public static void injectProgramDataCacheManager(PrimarySettingsFragment instance, ProgramState programDataCacheManager) {
        instance.mProgramDataCacheManager = programDataCacheManager;
    }
}
