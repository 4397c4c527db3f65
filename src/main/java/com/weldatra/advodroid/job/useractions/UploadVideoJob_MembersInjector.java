/*
 * Static setters for Dagger's members injection of UploadVideoJob. Each of the six methods assigns
 * one injected dependency to the matching transient field of the given job, overwriting any
 * earlier value. The job calls the app component at the start of onRun, and before that its
 * injected fields are null.
 */
package com.weldatra.advodroid.job.useractions;

import api.network.program.ProgramContentRequests;
import api.network.program.SubmissionRequests;
import app.assistant.ChannelsViewModel;
import app.roles.ContentPermissions;
import com.weldatra.advodroid.cache.CacheManager;
import upload.queue.UploadContentQueue;

import dagger.MembersInjector;

public abstract class UploadVideoJob_MembersInjector implements MembersInjector<UploadVideoJob> {
  public static void injectContentService(UploadVideoJob instance,
      SubmissionRequests contentService) {
    instance.contentService = contentService;
  }

  public static void injectVideoUrlService(UploadVideoJob instance,
      ProgramContentRequests videoUrlService) {
    instance.videoUrlService = videoUrlService;
  }

  public static void injectCacheManager(UploadVideoJob instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectJobStore(UploadVideoJob instance,
      UploadContentQueue jobStore) {
    instance.jobStore = jobStore;
  }

  public static void injectChannelRepository(UploadVideoJob instance,
      ChannelsViewModel channelRepository) {
    instance.channelRepository = channelRepository;
  }

  public static void injectJobTracker(UploadVideoJob instance,
      ContentPermissions jobTracker) {
    instance.jobTracker = jobTracker;
  }
}
