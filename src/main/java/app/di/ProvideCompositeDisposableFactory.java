/*
 * Gets a new, empty CompositeDisposable from AppModule.provideCompositeDisposable and throws if
 * the module method returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {

  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
