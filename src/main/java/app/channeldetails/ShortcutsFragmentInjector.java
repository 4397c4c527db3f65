/*
 * Declares the fragment-component entry point that member-injects a ChannelShortcutsFragment, in
 * the same form as the about and feed injector interfaces.
 */
package app.channeldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ChannelShortcutsFragment.class)
@GeneratedEntryPoint
public interface ShortcutsFragmentInjector {
    void injectShortcutsFragment(ChannelShortcutsFragment fragment);
}
