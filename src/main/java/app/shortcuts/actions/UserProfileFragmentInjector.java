/*
 * Hilt entry point installed in the fragment component; its single method fills
 * UserProfileFragment's injected fields, and the originating element ties it to that class.
 */
package app.shortcuts.actions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for injecting the members of {@link app.shortcuts.actions.UserProfileFragment}.
 */
@OriginatingElement(
        topLevelClass = UserProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserProfileFragmentInjector {
    void injectUserProfileFragment(UserProfileFragment fragment);
}
