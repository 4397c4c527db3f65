// Stand-in for Volley's com.android.volley.VolleyError under its shortened name: a is the network response.
package f8;

public class u_2 extends VolleyError {
    /** networkResponse. */
    public final transient k_2 a = networkResponse;

    public u_2() {
    }

    public u_2(String message) {
        super(message);
    }

    public u_2(Throwable cause) {
        super(cause);
    }

    public u_2(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public u_2(com.android.volley.VolleyError error) {
        super(error);
    }

    /** A Volley error as the short-named error of its kind. */
    public static u_2 of(com.android.volley.VolleyError error) {
        if (error == null || error instanceof u_2) {
            return (u_2) error;
        }
        if (error instanceof com.android.volley.TimeoutError) {
            return new t_2(error);
        }
        if (error instanceof com.android.volley.NetworkError) {
            return new l_2(error);
        }
        if (error instanceof com.android.volley.ServerError) {
            return new s_2(error);
        }
        if (error instanceof com.android.volley.ParseError) {
            return new m_2(error);
        }
        return new u_2(error);
    }
}
