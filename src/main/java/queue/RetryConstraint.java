package queue;

/**
 * The queue's retry decision for a failed job run.
 */
public class RetryConstraint extends j8.q_2 {
    public RetryConstraint(boolean retry) {
        super(retry);
    }
}
