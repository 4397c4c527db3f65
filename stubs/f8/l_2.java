// Stand-in for Volley's com.android.volley.NetworkError under its shortened name.
package f8;

public class l_2 extends u_2 {
    public l_2(com.android.volley.VolleyError error) {
        super(error);
    }

    public l_2(Throwable cause) {
        super(cause);
    }
}
