/*
 * Dagger member-injection helpers for BottomNavigationManager. Each static method writes one
 * dependency straight into a field of the given instance: the feature flag repository into
 * featureFlagCacheManager, and the program state into programDataCacheManager.
 */
package app.bottomnav.inject;

import com.weldatra.advodroid.bottomnav.BottomNavigationManager;

import app.assistant.FeatureFlagRepository;
import app.assistant.ProgramState;

import dagger.MembersInjector;

public abstract class BottomNavigationManagerInjector implements MembersInjector<BottomNavigationManager> {
    public static void injectNavigator(BottomNavigationManager instance, FeatureFlagRepository featureFlagRepository) {
        instance.featureFlagCacheManager = featureFlagRepository;
    }

    public static void injectPresenter(BottomNavigationManager instance, ProgramState state) {
        instance.programDataCacheManager = state;
    }
}
