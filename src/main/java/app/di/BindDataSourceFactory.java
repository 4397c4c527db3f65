/*
 * Static helper that returns what AppModule.bindDataSource gives for an AssistantRepositoryImpl,
 * which is that same object, and throws if the module returns null.
 */
package app.di;

import assistant.data.AssistantRepository;
import assistant.data.AssistantRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BindDataSourceFactory implements Factory<AssistantRepository> {

  public static AssistantRepository bindDataSource(AppModule instance,
      AssistantRepositoryImpl assistantRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bindDataSource(assistantRepository));
  }
}
