// Stand-in for Volley's com.android.volley.NetworkResponse under a second shortened name; the same response as f8.k_2.
package f8;

public class NetworkResponse extends k_2 {
    public NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
