package jobs;

/**
 * Priorities of queued jobs; the queue runs a higher value first.
 */
public final class JobPriority {
    public static final int DEFAULT = 1;
    public static final int NORMAL = DEFAULT;
    public static final int UPLOAD = 5;
    public static final int HIGH = 10;

    private JobPriority() {
    }
}
