/*
 * Declares a fragment-component entry point that member-injects a ChannelAboutFragment;
 * HiltBaseFragment casts its component to this type to reach it.
 */
package app.channeldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ChannelAboutFragment.class)
@GeneratedEntryPoint
public interface AboutFragmentInjector {
    void injectAboutFragment(ChannelAboutFragment fragment);
}
