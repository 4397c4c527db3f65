// Stand-in for Volley's com.android.volley.TimeoutError under its shortened name.
package f8;

public class t_2 extends u_2 {
    public t_2(com.android.volley.VolleyError error) {
        super(error);
    }

    public t_2(Throwable cause) {
        super(cause);
    }
}
