/*
 * Static helpers that assign injected dependencies straight to NoteActivity's fields: a cache
 * manager to cacheManager and a feed repository to mFeedRepository.
 */
package app.note.acknowledgement;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.note.NoteActivity;

import dagger.MembersInjector;

import app.feed.data.FeedRepositoryImpl;

public abstract class NoteActivityMembersInjector implements MembersInjector<NoteActivity> {
  public static void injectCacheManager(NoteActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectRepository(NoteActivity instance, FeedRepositoryImpl feedRepository) {
    instance.mFeedRepository = feedRepository;
  }
}
