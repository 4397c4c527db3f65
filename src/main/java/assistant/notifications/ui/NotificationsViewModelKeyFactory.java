/*
 * Provider that returns the notifications view model key from the module, and fails if the
 * module's method yields null.
 */
package assistant.notifications.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelKeyModule.provideNotificationsViewModelKey());
  }
}
