/*
 * Puts the fully qualified AssistantSearchViewModel class name into Hilt's view model key set. The
 * private constructor blocks instantiation of this static holder.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AssistantSearchViewModelKeyModule {
  private AssistantSearchViewModelKeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideKey() {
    return "com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel";
  }
}
