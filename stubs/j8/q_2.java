// Stand-in for the priority job queue's com.birbit.android.jobqueue.RetryConstraint under its shortened name.
package j8;

import com.birbit.android.jobqueue.RetryConstraint;

public class q_2 extends RetryConstraint {
    /** RETRY. */
    public static final q_2 e = new q_2(true);
    /** CANCEL. */
    public static final q_2 f = new q_2(false);

    public q_2(boolean retry) {
        super(retry);
    }
}
