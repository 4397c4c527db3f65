// Stand-in for Volley's com.android.volley.RetryPolicy under its shortened name.
package f8;

public interface r_2 extends com.android.volley.RetryPolicy {
}
