// Stand-in for Volley's com.android.volley.toolbox.JsonRequest under its shortened name: a request with a JSON text body.
package g8;

import f8.n_2;
import f8.p;

import java.nio.charset.StandardCharsets;

public abstract class i_2 extends n_2 {
    private final p.b_2<Object> listener;
    private final String requestBody;

    public i_2(int method, String url, String requestBody, p.b_2<Object> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public void h(Object response) {
        if (listener != null) {
            listener.a(response);
        }
    }

    @Override
    public String m() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] l() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }
}
