/*
 * Passes a ProgramRepositoryImpl through AppModule.bindProgramRepository, which returns it as a
 * ProgramRepository; checkNotNullFromProvides throws if the module produced null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import programs.ProgramRepository;
import programs.ProgramRepositoryImpl;

public abstract class BindProgramRepositoryFactory implements Factory<ProgramRepository> {

  public static ProgramRepository bindProgramRepository(AppModule instance,
      ProgramRepositoryImpl programRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bindProgramRepository(programRepository));
  }
}
