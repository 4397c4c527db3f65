/*
 * Entry point installed in Hilt's fragment component. ComponentFragment.injectFragment casts the
 * component to this interface and calls injectFragmentEntryPoint to fill the fields of an
 * AssistantLandingFragment.
 */
package app.assistant.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AssistantLandingFragment.class
)
@GeneratedEntryPoint
public interface FragmentEntryPoint_GeneratedInjector {
  void injectFragmentEntryPoint(AssistantLandingFragment fragmentEntryPoint);
}
