package app.di;

import app.channel.ChannelRepository;
import app.channel.ChannelRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BindEventSourceFactory implements Factory<ChannelRepository> {

  public static ChannelRepository bindEventSource(AppModule instance,
      ChannelRepositoryImpl channelRepository) {
    // Passes the module result through; a null repository throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.bindEventSource(channelRepository));
  }
}
