/*
 * Declares a single method that supplies the current EditMode.
 */
package app.util;

public interface StateProvider {
  EditMode provideState();
}
