// Stand-in for Volley's com.android.volley.DefaultRetryPolicy under a second shortened name.
package f8;

public class DefaultRetryPolicy extends e_2 {
    public static final int DEFAULT_TIMEOUT_MS = com.android.volley.DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    public static final int DEFAULT_MAX_RETRIES = com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES;
    public static final float DEFAULT_BACKOFF_MULT = com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
