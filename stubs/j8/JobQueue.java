// Stand-in for the priority job queue's com.birbit.android.jobqueue.JobManager under a second shortened name.
package j8;

import com.birbit.android.jobqueue.config.Configuration;

public class JobQueue extends k_2 {
    public JobQueue(Configuration configuration) {
        super(configuration);
    }
}
