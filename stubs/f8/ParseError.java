// Stand-in for Volley's com.android.volley.ParseError under a second shortened name.
package f8;

public class ParseError extends m_2 {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
