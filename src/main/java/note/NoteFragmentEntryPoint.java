package note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point of the note fragment; the Fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteFragmentEntryPoint {
}
