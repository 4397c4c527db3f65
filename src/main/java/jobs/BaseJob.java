package jobs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weldatra.advodroid.WeldaTraApplication;

import queue.RetryConstraint;
import ui.ToastUtils;

/**
 * Base of the app's queued jobs: maps the job queue's callbacks (o added, q run, p cancelled,
 * v retry) to named hooks. The queue's onRun runs q, which runs execute unless a job overrides it.
 */
public abstract class BaseJob extends j8.i_2 {

    protected BaseJob(com.birbit.android.jobqueue.Params params) {
        super(params);
    }

    public Context getContext() {
        return WeldaTraApplication.getInstance();
    }

    @Override
    public void o() {
        onAdded();
    }

    @Override
    public void q() throws Throwable {
        execute();
    }

    @Override
    public void p(int cancelReason, Throwable throwable) {
        onCancel(cancelReason, throwable);
    }

    @Override
    public com.birbit.android.jobqueue.RetryConstraint v(Throwable throwable, int runCount, int maxRunCount) {
        return getRetryConstraint(throwable, runCount, maxRunCount);
    }

    /** Called once the job is stored in the queue. */
    public void onAdded() {
    }

    /** The job's work; a job overrides this, onRun or q. */
    public void execute() throws Exception {
    }

    /** Called when the job is cancelled or runs out of retries. */
    public void onCancel(int cancelReason, Throwable throwable) {
    }

    /** Shows message as a toast; jobs run on the queue's threads, so it is posted to the main thread. */
    public void showMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show(message));
    }

    /** null leaves the decision to the queue's default policy. */
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
