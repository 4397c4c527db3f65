/*
 * Asks ServiceModule for an ApiJobManagerHandler configured with the given context and JobTracker.
 * Each call constructs and configures a fresh handler, and a null result throws.
 */
package app.di;

import android.content.Context;

import app.assistant.JobTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jobs.ApiJobManagerHandler;

public abstract class ProvideApiJobManagerHandlerFactory implements Factory<ApiJobManagerHandler> {

  public static ApiJobManagerHandler provideApiJobManagerHandler(app.di.ServiceModule instance, Context context,
      JobTracker jobTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiJobManagerHandler(context, jobTracker));
  }
}
