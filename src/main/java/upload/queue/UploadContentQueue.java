/*
 * Declares an upload-job queue with Rx Completable and Single operations for writing and reading
 * jobs, plus a Flow for observing all of them.
 */
package upload.queue;

import com.weldatra.advodroid.model.UploadContentJobModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlinx.coroutines.flow.Flow;

public interface UploadContentQueue {

    Completable enqueueUpload(UploadContentJobModel uploadContentJobModel);

    /**
     * In UploadContentQueueImpl this deletes the job and its image file rather than scheduling
     * anything.
     */
    Completable scheduleUpload(String uniqueId, String imageFileLocation);

    Single<UploadContentJobModel> getUploadStatus(String programId);

    Flow observeUploads();

    /** observeUploads, under the name the submission screen collects it by. */
    @SuppressWarnings("unchecked")
    default Flow<java.util.List<UploadContentJobModel>> getJobsFlow() {
        return observeUploads();
    }
}
