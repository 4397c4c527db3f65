/*
 * Builds a ChannelsViewModel from a repository; the programDataCacheManager field is left for
 * separate injection.
 */
package app.assistant;

import app.channel.SubmissionRepository;

import dagger.internal.Factory;

public abstract class ChannelsViewModelFactory implements Factory<ChannelsViewModel> {
    public static ChannelsViewModel create(SubmissionRepository channelRepository) {
        return new ChannelsViewModel(channelRepository);
    }
}
