/*
 * Hilt entry point on the fragment component whose inject method HiltBaseFragment.injectMembers
 * calls to fill the fragment's fields.
 */
package login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MultitenantLoginFragment.class
)
@GeneratedEntryPoint
public interface MultitenantLoginFragmentInjector {
  void inject(MultitenantLoginFragment fragment);
}
