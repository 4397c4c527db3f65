/*
 * Static setters that write dependencies straight into MultiTenantLoginActivity fields: the
 * ProgramApi into mAdminService, the AuthenticationApi into mAuthenticationService and the
 * ProgramRepositoryImpl into mProgramsDataRepository.
 */
package app.login.di;

import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import dagger.MembersInjector;

import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi;

import programs.ProgramRepositoryImpl;

public abstract class MultiTenantLoginActivity_MembersInjector implements MembersInjector<MultiTenantLoginActivity> {
  /**
   * No null check is made, so a null argument simply clears the field.
   */
  public static void injectFactory(MultiTenantLoginActivity instance, ProgramApi factory) {
    instance.mAdminService = factory;
  }
  public static void injectConfig(MultiTenantLoginActivity instance, AuthenticationApi config) {
    instance.mAuthenticationService = config;
  }
  public static void injectPreferences(MultiTenantLoginActivity instance, ProgramRepositoryImpl preferences) {
    instance.mProgramsDataRepository = preferences;
  }
}
