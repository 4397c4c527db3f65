/*
 * Declares the method Hilt's activity component uses to inject ChannelFeedActivity's fields, with
 * that activity as its originating element, installed in ActivityComponent.
 */
package app.channeldetails.di;

import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of ChannelFeedActivity.
 */
@OriginatingElement(topLevelClass = ChannelFeedActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChannelFeedEntryPoint {
    void injectChannelFeedActivity(ChannelFeedActivity target);
}
