/*
 * A Hilt entry point in the fragment component. HiltDataBindingFragment.inject casts its generated
 * component to this type and injects the MainMenuFragment through it.
 */
package app.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMenuEntryPoint {
  void inject(MainMenuFragment fragment);
}
