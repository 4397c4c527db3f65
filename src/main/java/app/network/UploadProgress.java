package app.network;

/** Upload progress, under the name the submission requests use. */
public final class UploadProgress {

    private UploadProgress() {
    }

    /** A listener of upload progress; it is a ProgressRequestBody listener. */
    public interface ProgressListener extends ProgressRequestBody.ProgressListener {
    }
}
