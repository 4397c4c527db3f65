/*
 * Entry point installed in the activity component. The base activity casts its generated component
 * to this interface and calls injectActivity to fill the activity's injected members.
 */
package app.channelselection;

import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChannelsSelectionActivity.class)
@GeneratedEntryPoint
public interface ChannelSelectionEntryPoint {
    void injectActivity(ChannelsSelectionActivity activity);
}
