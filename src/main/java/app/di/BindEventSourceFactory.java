/*
 * Passes a ChannelRepositoryImpl through AppModule.bindEventSource, yielding it as an app.channel
 * SubmissionRepository; a null result from the module throws instead of being returned.
 */
package app.di;

import app.channel.SubmissionRepository;
import app.channel.ChannelRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BindEventSourceFactory implements Factory<SubmissionRepository> {

  public static SubmissionRepository bindEventSource(AppModule instance,
      ChannelRepositoryImpl channelRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bindEventSource(channelRepository));
  }
}
