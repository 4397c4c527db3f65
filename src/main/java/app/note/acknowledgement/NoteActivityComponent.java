/*
 * Hilt entry point, installed in the activity component, whose one method injects a NoteActivity;
 * NoteActivityBase calls it once a context is available.
 */
package app.note.acknowledgement;

import com.weldatra.advodroid.note.NoteActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NoteActivity.class
)
@GeneratedEntryPoint
public interface NoteActivityComponent {
  void injectNoteActivity(NoteActivity noteActivity);
}
