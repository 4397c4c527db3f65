/*
 * A Hilt entry point installed in the fragment component. HiltFragmentWrapperAlt.inject casts its
 * generated component to this type and injects the PreferencesFragment through it.
 */
package app.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectorEntryPoint {
  void inject(PreferencesFragment fragment);
}
