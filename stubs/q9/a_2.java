// Stand-in for Glide's com.bumptech.glide.request.BaseRequestOptions under its shortened name: the options a request applies.
package q9;

public interface a_2 {
    /** The real options. */
    com.bumptech.glide.request.BaseRequestOptions<?> options();
}
