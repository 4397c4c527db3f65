/*
 * Assigns the given ProgramApi directly to PushRegistrar's public mAdminService field, which
 * getAdminService then reads.
 */
package app.compose.util;

import api.network.program.ProgramApi;
import dagger.MembersInjector;

public abstract class PushRegistrarMembersInjector implements MembersInjector<PushRegistrar> {
    public static void injectAdminService(PushRegistrar pushRegistrar, ProgramApi programApi) {
        pushRegistrar.mAdminService = programApi;
    }
}
