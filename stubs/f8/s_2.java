// Stand-in for Volley's com.android.volley.ServerError under its shortened name.
package f8;

public class s_2 extends u_2 {
    public s_2(com.android.volley.VolleyError error) {
        super(error);
    }

    public s_2(Throwable cause) {
        super(cause);
    }
}
