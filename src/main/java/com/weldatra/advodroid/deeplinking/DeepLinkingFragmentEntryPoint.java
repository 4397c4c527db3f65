/*
 * Hilt entry point installed in the fragment component, not the activity component, used to inject
 * the fields of DeepLinkingDialogFragment.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeepLinkingDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeepLinkingFragmentEntryPoint {
  void injectFragment(DeepLinkingDialogFragment dialog);
}
