package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. ShareDialogFragment casts its component to this interface to
 * run injection.
 */
@OriginatingElement(topLevelClass = ShareDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareDialogFragmentEntryPoint {
    void injectShareDialogFragment(ShareDialogFragment fragment);
}
