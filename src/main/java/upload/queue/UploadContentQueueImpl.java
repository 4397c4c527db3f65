/*
 * Implements UploadContentQueue over a BaseJobDao. Writes and single-job reads wrap a DAO call
 * that runs on the io scheduler at subscription and is delivered on the Android main thread.
 * observeUploads hands back the DAO's Flow with no scheduling added.
 */
package upload.queue;

import app.assistant3.BaseJobDao;
import app.compose.util.MediaUtils;

import com.weldatra.advodroid.model.UploadContentJobModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

public class UploadContentQueueImpl implements UploadContentQueue {

    public final BaseJobDao dao;

    @Inject
    public UploadContentQueueImpl(BaseJobDao dao) {
        this.dao = dao;
    }

    @Override
    public Completable enqueueUpload(UploadContentJobModel uploadContentJobModel) {

        // insertUpload runs only once the Completable is subscribed; an exception from dao.insert
        // reaches the subscriber as onError.
        return Completable
                .fromAction(() -> insertUpload(uploadContentJobModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable scheduleUpload(String uniqueId, String imageFileLocation) {
        return Completable
                .fromAction(() -> deleteUpload(uniqueId, imageFileLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<UploadContentJobModel> getUploadStatus(String programId) {
        // dao.getJob runs on the io scheduler at subscription, not when this method is called.
        return Single.fromCallable(() -> dao.getJob(programId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flow observeUploads() {
        return dao.observeAll();
    }

    public final void insertUpload(UploadContentJobModel uploadContentJobModel) {
        dao.insert(uploadContentJobModel);
    }

    public final void deleteUpload(String uniqueId, String imageFileLocation) {
        // The row is deleted before the file; if dao.deleteJob throws, MediaUtils.deleteFile is
        // never reached and the file stays on disk.
        dao.deleteJob(uniqueId);
        MediaUtils.deleteFile(imageFileLocation);
    }
}
