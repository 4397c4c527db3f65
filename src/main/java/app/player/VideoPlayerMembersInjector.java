/*
 * Dagger members-injection helpers for VideoPlayerActivity: injectPlaybackService stores its
 * repository in feedRepository, and injectFeedsCacheManager stores the item cache in
 * feedsCacheManager, each by direct field assignment.
 */
package app.player;

import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import dagger.MembersInjector;

import app.feed.data.FeedRepositoryImpl;

import app.assistant.ItemCache;

public abstract class VideoPlayerMembersInjector implements MembersInjector<VideoPlayerActivity> {
  public static void injectPlaybackService(VideoPlayerActivity instance, FeedRepositoryImpl playbackService) {
    instance.feedRepository = playbackService;
  }

  public static void injectFeedsCacheManager(VideoPlayerActivity instance, ItemCache feedsCacheManager) {
    instance.feedsCacheManager = feedsCacheManager;
  }
}
