/*
 * Static setter used during member injection to put an AuthenticationApi into a
 * MiriFenPasswordFragment's authenticationService field.
 */
package app.mirifen;

import api.network.program.AuthenticationApi;

import dagger.MembersInjector;

public abstract class MiriFenFragmentMembersInjector implements MembersInjector<MiriFenPasswordFragment> {
  /**
   * Injects the authenticationService field.
   */
  public static void injectAuthenticationService(MiriFenPasswordFragment instance,
      AuthenticationApi authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
