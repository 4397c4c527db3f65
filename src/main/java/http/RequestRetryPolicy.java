package http;

/**
 * A request's timeout and retry policy.
 */
public interface RequestRetryPolicy extends f8.r_2 {
}
