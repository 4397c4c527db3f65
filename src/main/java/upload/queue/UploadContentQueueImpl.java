package upload.queue;

import app.compose.util.MediaUtils;

import cn.f_2;

import com.weldatra.advodroid.model.UploadContentJobModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import uploadjobs.UploadContentJobDao;

public class UploadContentQueueImpl implements UploadContentQueue {

    public final UploadContentJobDao dao;

    @Inject
    public UploadContentQueueImpl(UploadContentJobDao dao) {
        this.dao = dao;
    }

    @Override
    public Completable enqueueUpload(UploadContentJobModel uploadContentJobModel) {

        // The insert lives inside the lambda, so nothing is written unless the Completable is
        // subscribed.
        return Completable
                .k(() -> insertUpload(uploadContentJobModel))
                .q(Schedulers.b())
                .o(AndroidSchedulers.a());
    }

    @Override
    public Completable scheduleUpload(String uniqueId, String imageFileLocation) {
        // When subscribed, this removes the job row and deletes its image file.
        return Completable
                .k(() -> deleteUpload(uniqueId, imageFileLocation))
                .q(Schedulers.b())
                .o(AndroidSchedulers.a());
    }

    @Override
    public Single<UploadContentJobModel> getUploadStatus(String programId) {
        // dao.getJobs runs on the calling thread as soon as this method is called, not at
        // subscription.
        return Single.q(dao.getJobs(programId))
                .x(Schedulers.b())
                .s(AndroidSchedulers.a());
    }

    @Override
    public f_2 observeUploads() {
        return dao.observeJobs();
    }

    public final void insertUpload(UploadContentJobModel uploadContentJobModel) {
        dao.insertJob(uploadContentJobModel);
    }

    public final void deleteUpload(String uniqueId, String imageFileLocation) {
        // The row is deleted before the file, so if deleteJob throws, the image file is kept.
        dao.deleteJob(uniqueId);
        MediaUtils.deleteFile(imageFileLocation);
    }
}
