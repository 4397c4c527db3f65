package jobs;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.birbit.android.jobqueue.config.Configuration;

import app.assistant.JobTracker;

/**
 * Owns the app's job queue, which runs the API jobs (uploads, reactions, acknowledgements) in the
 * background, and keeps the job tracker's pending set in step with it.
 */
public class ApiJobManagerHandler {
    /** The one queue, under the names its callers use. */
    public j8.JobQueue jobManager;
    public j8.JobQueue jobClient;

    public ApiJobManagerHandler configure(Context context, JobTracker jobTracker) {
        Configuration configuration = new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
        jobManager = new j8.JobQueue(configuration);
        jobClient = jobManager;
        jobManager.addCallback(new JobManagerCallbackAdapter() {
            // The queue calls back on its one callback thread, after each run and when a job is done.
            private final Set<String> runningJobIds = new HashSet<>();

            @Override
            public void onJobAdded(Job job) {
                jobTracker.getPendingJobs().add(job.getId());
                if (job.getTags() != null) {
                    jobTracker.getActiveTags().addAll(job.getTags());
                }
            }

            @Override
            public void onJobRun(Job job, int resultCode) {
                runningJobIds.add(job.getId());
                jobTracker.setRunning(true);
            }

            @Override
            public void onDone(Job job) {
                jobTracker.getPendingJobs().remove(job.getId());
                if (job.getTags() != null) {
                    jobTracker.getActiveTags().removeAll(job.getTags());
                }
                runningJobIds.remove(job.getId());
                jobTracker.setRunning(!runningJobIds.isEmpty());
            }
        });
        return this;
    }

    public j8.JobQueue getJobManager() {
        return jobManager;
    }

    public j8.JobQueue getJobQueue() {
        return jobManager;
    }
}
