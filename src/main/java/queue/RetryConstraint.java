package queue;

/**
 * The queue's retry decision for a failed job run.
 */
public class RetryConstraint extends com.birbit.android.jobqueue.RetryConstraint {
    public RetryConstraint(boolean retry) {
        super(retry);
    }
}
