/*
 * Produces a SubmitContentController from the given CacheManager and EventThrottler through
 * SubmitContentModule.provideSubmitContent. That method is unscoped, so it constructs a new
 * controller on every call, and a null result throws.
 */
package app.di;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmitContentController;

import app.compose.util.EventThrottler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubmitContentModuleFactory implements Factory<SubmitContentController> {

  public static SubmitContentController provideSubmitContent(SubmitContentModule instance,
      CacheManager iCacheUseCases, EventThrottler sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitContent(iCacheUseCases, sessionManager));
  }
}
