/*
 * Assigns the job dispatcher and the cache manager to DeviceMiriFenActivity's fields through
 * static Dagger members-injection helpers that just set the fields directly and keep no state of
 * their own.
 */
package devicesession.guard;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

public abstract class DeviceMiriFenActivityMembersInjector implements MembersInjector<DeviceMiriFenActivity> {
  public static void injectDispatcher(DeviceMiriFenActivity instance,
      ApiJobManagerHandler dispatcher) {
    instance.apiJobManagerHandler = dispatcher;
  }

  public static void injectCacheManager(DeviceMiriFenActivity instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
