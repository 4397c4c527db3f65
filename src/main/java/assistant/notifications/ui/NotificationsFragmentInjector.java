/*
 * Entry point installed in the fragment component. BaseAssistantFragment casts its component to
 * this interface and calls injectFragment once, on the first attach, to fill the fragment's
 * injected fields.
 */
package assistant.notifications.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = AssistantNotificationsFragment.class)
public interface NotificationsFragmentInjector {
    void injectFragment(AssistantNotificationsFragment assistantNotificationsFragment);
}
