package prefs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point of the preferences screen; the Fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreferencesFragmentEntryPoint {
}
