/*
 * Implements Dagger's `MembersInjector` for `Migration0_40500`. `create` wraps a
 * `Provider<ProgramRepository>`. `injectMembers` takes one repository from that provider and
 * passes it to the static `injectProgramsRepository`, which assigns the public field. The
 * migration's constructor reaches this through the application component.
 */
package com.weldatra.advodroid.upgrade.migrations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import programs.ProgramRepository;

@QualifierMetadata
@DaggerGenerated
public final class Migration0_40500_MembersInjector implements MembersInjector<Migration0_40500> {
  private final Provider<ProgramRepository> programsRepositoryProvider;

  public Migration0_40500_MembersInjector(Provider<ProgramRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  public static MembersInjector<Migration0_40500> create(
      Provider<ProgramRepository> programsRepositoryProvider) {
    return new Migration0_40500_MembersInjector(programsRepositoryProvider);
  }

  @Override
  public void injectMembers(Migration0_40500 instance) {
    // `Provider.get` runs on every injection, so whether migrations share one repository depends
    // on how the provider's binding is scoped.
    injectProgramsRepository(instance, programsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.upgrade.migrations.Migration0_40500.programsRepository")
  public static void injectProgramsRepository(Migration0_40500 instance,
      ProgramRepository programsRepository) {
    // This assigns the field directly, so the setter's null check is not applied.
    instance.programsRepository = programsRepository;
  }
}
