/*
 * Provides the view-model key string from FeedsViewModelKeyModule on each get, passing it through
 * Preconditions.checkNotNullFromProvides, which throws if the provider returned null.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return proxyProvideBaseFeedsViewModelKey();
  }

  public static String proxyProvideBaseFeedsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FeedsViewModelKeyModule.provideBaseFeedsViewModelKey());
  }
}
