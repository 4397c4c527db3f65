/*
 * Gets the in-memory CacheApplicationDataBase from AppModule.provideCacheDataBase and throws on
 * null; each call to the module method builds a new database.
 */
package app.di;

import android.content.Context;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheDatabaseFactory implements Factory<CacheApplicationDataBase> {

  public static CacheApplicationDataBase provideCacheDataBase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataBase(context));
  }
}
