package http;

/**
 * A request's timeout and retry policy.
 */
public interface RequestRetryPolicy extends com.android.volley.RetryPolicy {
}
