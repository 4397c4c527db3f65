package dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point of the plain dialogs; the Fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogFragmentEntryPoint {
}
