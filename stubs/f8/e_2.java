// Stand-in for Volley's com.android.volley.DefaultRetryPolicy under its shortened name.
package f8;

public class e_2 extends com.android.volley.DefaultRetryPolicy implements r_2 {
    public e_2(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
