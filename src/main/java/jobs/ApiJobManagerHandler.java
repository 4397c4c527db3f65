package jobs;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.birbit.android.jobqueue.config.Configuration;

import app.assistant.JobTracker;

/**
 * Owns the app's job queue, which runs the API jobs (uploads, reactions, acknowledgements) in the
 * background, and keeps the job tracker's pending set in step with it.
 */
public class ApiJobManagerHandler {
    public JobManager jobManager;

    public ApiJobManagerHandler configure(Context context, JobTracker jobTracker) {
        Configuration configuration = new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
        jobManager = new JobManager(configuration);
        jobManager.addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobAdded(Job job) {
                jobTracker.getPendingJobs().add(job.getId());
            }

            @Override
            public void onJobRun(Job job, int resultCode) {
                jobTracker.setRunning(true);
            }

            @Override
            public void onDone(Job job) {
                jobTracker.getPendingJobs().remove(job.getId());
                jobTracker.setRunning(false);
            }
        });
        return this;
    }

    public JobManager getJobManager() {
        return jobManager;
    }
}
