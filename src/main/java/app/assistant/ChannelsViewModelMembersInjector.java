/*
 * Writes the ProgramState into an existing ChannelsViewModel, which must happen before any channel
 * list reaches its mapper.
 */
package app.assistant;

import dagger.MembersInjector;

public abstract class ChannelsViewModelMembersInjector implements MembersInjector<ChannelsViewModel> {

    public static void injectProgramDataCacheManager(ChannelsViewModel instance, ProgramState programDataCacheManager) {
        instance.programDataCacheManager = (programDataCacheManager);
    }
}
