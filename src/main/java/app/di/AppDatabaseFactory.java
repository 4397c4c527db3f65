/*
 * Static helper that gets the ApplicationDataBase from an AppModule instance and throws, through
 * Preconditions.checkNotNullFromProvides, if that provides method returns null.
 */
package app.di;

import android.content.Context;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseFactory implements Factory<ApplicationDataBase> {

  public static ApplicationDataBase provideApplicationDataBase(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDataBase(context));
  }
}
