/*
 * Declares the fragment-scoped hook that HiltFragmentBase.inject calls through the fragment's
 * component to fill LikesListFragment's dependencies.
 */
package app.likes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link LikesListFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LikesListFragment.class
)
@GeneratedEntryPoint
public interface FragmentInjectorEntryPoint {
  void injectFragment(LikesListFragment fragment);
}
