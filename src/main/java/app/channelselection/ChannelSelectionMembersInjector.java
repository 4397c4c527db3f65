package app.channelselection;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;

import dagger.MembersInjector;

public abstract class ChannelSelectionMembersInjector implements MembersInjector<ChannelsSelectionActivity> {
    /**
     * This is in another package and sets the field directly, so mCacheManager must stay public.
     */
    public static void injectCacheManager(ChannelsSelectionActivity instance, CacheManager cacheManager) {
        instance.mCacheManager = cacheManager;
    }
}
