/*
 * Returns a new DrawableFactory from SessionModule.provideDrawableFactory after a null check on
 * the module's result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import graphics.DrawableFactory;

public abstract class ProvideDrawableFactoryFactory implements Factory<DrawableFactory> {

  public static DrawableFactory provideDrawableFactory(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawableFactory());
  }
}
