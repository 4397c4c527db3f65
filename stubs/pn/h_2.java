// Stand-in for OkHttp's okhttp3.Call under its shortened name.
package pn;

public interface h_2 extends okhttp3.Call {
}
