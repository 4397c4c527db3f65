package shortcut;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the fragment component for the shortcut screens; the fragment component
 * implements it beside the other fragment entry points. The shortcut screens of this tree are
 * composed inside ShortcutActivity, so no fragment is injected through it.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ShortcutListFragmentEntryPoint {
}
