/*
 * Hilt entry point in the fragment component, through which Dagger injects the members of an
 * AssistantSearchFragment created by the framework.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Generated Hilt entry point
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = AssistantSearchFragment.class
)
public interface SearchFragmentInjector {
    void inject(AssistantSearchFragment fragment);
}
