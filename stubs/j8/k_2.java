// Stand-in for the priority job queue's com.birbit.android.jobqueue.JobManager under its shortened name: b adds a job in the
// background, c cancels jobs by tag in the background.
package j8;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

public class k_2 extends JobManager {
    public k_2(Configuration configuration) {
        super(configuration);
    }

    /** addJobInBackground. */
    public void b(Job job) {
        addJobInBackground(job);
    }

    /** cancelJobsInBackground. */
    public void c(d_2.a_2 callback, s_2 constraint, String... tags) {
        cancelJobsInBackground(callback == null ? null : result -> callback.a(new d_2(result)), constraint.constraint, tags);
    }
}
