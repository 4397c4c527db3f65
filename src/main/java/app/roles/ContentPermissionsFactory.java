/*
 * Creates ContentPermissions through its constructor, which performs its own field injection.
 */
package app.roles;

import dagger.internal.Factory;

public abstract class ContentPermissionsFactory implements Factory<ContentPermissions> {
  public static ContentPermissions newInstance() {
    return new ContentPermissions();
  }
}
