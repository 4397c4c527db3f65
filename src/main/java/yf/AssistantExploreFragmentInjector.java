/*
 * Hilt entry point in the fragment component; BaseHiltFragment.injectIfNeeded casts the generated
 * component to it and calls inject with the fragment.
 */
package yf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AssistantExploreFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AssistantExploreFragmentInjector {
    void inject(AssistantExploreFragment explore);
}
