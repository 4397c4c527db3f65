// Stand-in for the priority job queue's com.birbit.android.jobqueue.JobManager under a second shortened name:
// add, enqueue and addJob are its addJobInBackground (callers add jobs from the main thread and from jobs, where the
// library's own addJob refuses to run), cancelJobs with a callback its cancelJobsInBackground, under the names its
// callers use.
package j8;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.TagConstraint;
import com.birbit.android.jobqueue.config.Configuration;

public class JobQueue extends com.birbit.android.jobqueue.JobManager {
    public JobQueue(Configuration configuration) {
        super(configuration);
    }

    public void add(Job job) {
        addJobInBackground(job);
    }

    public void enqueue(Job job) {
        addJobInBackground(job);
    }

    @Override
    public void addJob(Job job) {
        addJobInBackground(job);
    }

    public void cancelJobs(CancelResult.AsyncCancelCallback callback, TagConstraint constraint, String... tags) {
        cancelJobsInBackground(callback, constraint, tags);
    }
}
