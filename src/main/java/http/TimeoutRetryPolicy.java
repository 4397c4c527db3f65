package http;

/**
 * Retry policy with a timeout in ms, a retry count and a backoff multiplier.
 */
public class TimeoutRetryPolicy extends com.android.volley.DefaultRetryPolicy implements RequestRetryPolicy {

    public TimeoutRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
