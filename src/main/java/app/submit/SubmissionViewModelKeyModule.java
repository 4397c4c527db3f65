/*
 * Dagger module that contributes the view model's fully qualified class name into Hilt's
 * view-model key set.
 */
package app.submit;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class SubmissionViewModelKeyModule {
  private SubmissionViewModelKeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel";
  }
}
