/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * LoginInputFragment receives its injected members.
 */
package app.login.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginInputFragment.class
)
@GeneratedEntryPoint
public interface LoginInputFragmentEntryPoint {
  void injectLoginInputFragment(LoginInputFragment loginInputFragment);
}
