/*
 * Gets a ProgramDataHelper, which AppModule builds from the given context and the process
 * lifecycle owner, and throws if the module returns null.
 */
package app.di;

import android.content.Context;

import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideProgramDataHelperFactory implements Factory<ProgramDataHelper> {

  public static ProgramDataHelper provideProgramDataHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramDataHelper(context));
  }
}
