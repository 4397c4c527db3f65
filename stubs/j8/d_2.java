// Stand-in for the priority job queue's com.birbit.android.jobqueue.CancelResult under its shortened name: a is getCancelledJobs.
package j8;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.Job;

import java.util.Collection;

public final class d_2 {
    public final CancelResult result;

    public d_2(CancelResult result) {
        this.result = result;
    }

    /** getCancelledJobs. */
    public Collection<Job> a() {
        return result.getCancelledJobs();
    }

    /** CancelResult.AsyncCancelCallback. */
    public interface a_2 {
        void a(d_2 result);
    }
}
