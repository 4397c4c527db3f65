/*
 * Static setters that write injected dependencies directly into the view model's fields after
 * construction. Each method handles one dependency, and the target field is named by the code
 * below, not by the method name.
 */
package app.submit;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

import submission.SubmissionDataSource;

import upload.queue.UploadContentQueue;

public abstract class SubmissionContainerViewModel_MembersInjector implements MembersInjector<SubmissionContainerViewModel> {
  /**
   * Stores the job manager handler in mApiJobManagerHandler. Nothing about a session is set here.
   */
  public static void injectUserSession(SubmissionContainerViewModel instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.mApiJobManagerHandler = apiJobManagerHandler;
  }

  public static void injectCacheManager(SubmissionContainerViewModel instance,
      CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  public static void injectRepository(SubmissionContainerViewModel instance,
      UploadContentQueue uploadContentQueue) {
    // The upload queue goes into the field named for jobs.
    instance.mJobRepository = uploadContentQueue;
  }

  public static void injectSubmitRepository(SubmissionContainerViewModel instance,
      SubmissionDataSource submissionDataSource) {
    // The submission data source goes into the field named for profiles.
    instance.mProfileRepository = submissionDataSource;
  }
}
