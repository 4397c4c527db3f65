package userprofile;

import util.FieldType;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
   public static void injectCacheManager(UserProfileAdapter instance, CacheManager cacheManager) {
      instance.cacheManager = cacheManager;
   }

   public static void injectDataSource(UserProfileAdapter instance, FieldType profileDataSource) {
      instance.profileDataSource = profileDataSource;
   }
}
