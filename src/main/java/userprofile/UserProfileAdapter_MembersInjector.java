/*
 * Static setters that write a given CacheManager or ProfileRemoteDataSource straight into the
 * matching public injected field of a UserProfileAdapter, with no check on either argument.
 */
package userprofile;

import app.profile.ProfileRemoteDataSource;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
   public static void injectCacheManager(UserProfileAdapter instance, CacheManager cacheManager) {
      instance.cacheManager = cacheManager;
   }

   public static void injectDataSource(UserProfileAdapter instance, ProfileRemoteDataSource profileDataSource) {
      instance.profileDataSource = profileDataSource;
   }
}
