/*
 * Declares the generated entry point through which the fragment component injects the dependencies
 * of PrimarySettingsFragment.
 */
package app.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        FragmentComponent.class
)
@OriginatingElement(
        topLevelClass = PrimarySettingsFragment.class
)
@GeneratedEntryPoint
public interface PrimarySettingsFragmentComponent {
    void inject(PrimarySettingsFragment fragment);
}
