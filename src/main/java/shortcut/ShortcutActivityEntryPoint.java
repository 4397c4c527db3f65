/*
 * Hilt entry point installed in the activity component; HiltShortcutActivity casts its generated
 * component to this type and calls injectShortcutActivity to fill ShortcutActivity's injected
 * members.
 */
package shortcut;

import com.weldatra.advodroid.shortcuts.ShortcutActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ShortcutActivity.class)
@GeneratedEntryPoint
public interface ShortcutActivityEntryPoint {
    void injectShortcutActivity(ShortcutActivity shortcutActivity);
}
