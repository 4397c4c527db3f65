// Stand-in for Volley's com.android.volley.ParseError under its shortened name.
package f8;

public class m_2 extends u_2 {
    public m_2(com.android.volley.VolleyError error) {
        super(error);
    }

    public m_2(Throwable cause) {
        super(cause);
    }
}
