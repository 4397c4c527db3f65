/*
 * Sets the cache manager field of a ContentPermissions instance directly; every permission query
 * reads that field.
 */
package app.roles;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class ContentPermissionsMembersInjector implements MembersInjector<ContentPermissions> {
  public static void injectCacheManager(ContentPermissions instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
