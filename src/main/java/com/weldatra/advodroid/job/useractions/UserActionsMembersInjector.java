/*
 * Static setters that write UploadImagesJob's five injected fields directly, one dependency per
 * method, each assigning the given value as-is. This only works while those fields remain visible
 * within the package.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import api.network.program.ProgramApi2;
import api.network.program.ProgramContentRequests;
import api.network.program.SubmissionRequests;

import upload.queue.UploadContentQueue;

/**
 * Injects UploadImagesJob. Method names differ from the fields they set: injectDataSource sets
 * mContentService, injectTrackingService sets mJobRepository, injectSessionHelper sets
 * mSubmitContentService, and injectDownloadService sets uploadStore.
 */
public abstract class UserActionsMembersInjector implements MembersInjector<UploadImagesJob> {
    public UserActionsMembersInjector() {
    }

    /**
     * The only setter here whose name matches the field it sets.
     */
    public static void injectCacheManager(UploadImagesJob job, CacheManager cacheManager) {
        job.mCacheManager = cacheManager;
    }

    public static void injectDataSource(UploadImagesJob job, ProgramContentRequests contentService) {
        job.mContentService = contentService;
    }

    public static void injectTrackingService(UploadImagesJob job, UploadContentQueue uploadQueue) {
        job.mJobRepository = uploadQueue;
    }

    public static void injectSessionHelper(UploadImagesJob job, SubmissionRequests submitContentService) {
        job.mSubmitContentService = submitContentService;
    }

    public static void injectDownloadService(UploadImagesJob job, ProgramApi2 uploadStore) {
        job.uploadStore = uploadStore;
    }
}
