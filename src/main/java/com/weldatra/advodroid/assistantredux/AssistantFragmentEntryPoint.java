package com.weldatra.advodroid.assistantredux;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which BaseHiltFragment injects AssistantDetailsFragment, installed in
 * the fragment component.
 */
@OriginatingElement(
        topLevelClass = AssistantDetailsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AssistantFragmentEntryPoint {
    void injectAssistantDetailsFragment(AssistantDetailsFragment fragment);
}
