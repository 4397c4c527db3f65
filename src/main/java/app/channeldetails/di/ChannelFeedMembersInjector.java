/*
 * Sets ChannelFeedActivity's cacheManager field directly, as the members-injection step for that
 * activity's CacheManager dependency.
 */
package app.channeldetails.di;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;

import dagger.MembersInjector;

public abstract class ChannelFeedMembersInjector implements MembersInjector<ChannelFeedActivity> {
  public static void setCacheManager(ChannelFeedActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
