// Stand-in for the priority job queue's com.birbit.android.jobqueue.Job under its shortened name: o is onAdded, q onRun,
// p onCancel, v shouldReRunOnThrowable.
package j8;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;

public abstract class i_2 extends Job {
    protected i_2(com.birbit.android.jobqueue.Params params) {
        super(params);
    }

    /** onAdded. */
    public abstract void o();

    /** onRun. */
    public abstract void q() throws Throwable;

    /** onCancel. */
    public abstract void p(int cancelReason, Throwable throwable);

    /** shouldReRunOnThrowable. */
    public abstract RetryConstraint v(Throwable throwable, int runCount, int maxRunCount);

    /** getApplicationContext. */
    public android.content.Context c() {
        return getApplicationContext();
    }

    @Override
    public void onAdded() {
        o();
    }

    @Override
    public void onRun() throws Throwable {
        q();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        p(cancelReason, throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return v(throwable, runCount, maxRunCount);
    }
}
