package upload.queue;

import cn.f_2;

import com.weldatra.advodroid.model.UploadContentJobModel;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Upload job storage, where writes return a Completable and status lookups return a Single.
 */
public interface UploadContentQueue {

    Completable enqueueUpload(UploadContentJobModel uploadContentJobModel);

    Completable scheduleUpload(String uniqueId, String imageFileLocation);

    Single<UploadContentJobModel> getUploadStatus(String programId);

    f_2 observeUploads();
}
